// Stand-in for the Mobile Ads SDK's ad WebView: z(script, callback) = evaluateJavascript.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.webkit.ValueCallback;
import android.webkit.WebView;

public class nt extends WebView {
    public nt(Context context) {
        super(context);
    }

    public void z(String script, ValueCallback callback) {
        evaluateJavascript(script, callback);
    }
}
