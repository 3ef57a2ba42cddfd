// Stand-in for the Mobile Ads SDK's signal source: its context and its WebView.
package q5;

import android.webkit.WebView;

public class SignalSource {
    public final Object context;
    public final WebView webView;

    public SignalSource(Object context, WebView webView) {
        this.context = context;
        this.webView = webView;
    }
}
