// Stand-in for the Mobile Ads SDK's signal source (R8 name q5.SignalSource): a = context, b = its WebView.
package q5;

import android.webkit.WebView;

public class SignalSource {
    public final Object a;
    public final WebView b;

    public SignalSource(Object context, WebView webView) {
        this.a = context;
        this.b = webView;
    }
}
