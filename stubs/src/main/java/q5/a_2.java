// Stand-in for the Mobile Ads SDK's signal source (R8 name q5.a_2): a = context, b = its WebView.
package q5;

import android.webkit.WebView;

public class a_2 {
    public final Object a;
    public final WebView b;

    public a_2(Object context, WebView webView) {
        this.a = context;
        this.b = webView;
    }
}
