// Stand-in for the Mobile Ads SDK's overlay-display client: b = caller package, a = its service
// connection; b(value, writer) writes a value when it is there; c = its logger.
package com.google.android.gms.internal.ads;

import android.util.Log;

public class jm0 {
    public final String b;
    public pn a;
    public static final Logger c = new Logger();

    public jm0(String callerPackage) {
        this.b = callerPackage;
    }

    public static void b(Object value, fm0 writer) {
        if (value != null) {
            writer.a(value);
        }
    }

    public static final class Logger {
        public void b(Throwable error, String format, Object[] args) {
            Log.e("OverlayDisplayService", String.format(format, args), error);
        }
    }
}
