// Stand-in for the Mobile Ads SDK's error reporter (several classes in one): a(Context).b(where, error) reports
// an error (to the ads runtime's reporter); L = the overlay-display service a connection holds.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class pn {
    private static final pn instance = new pn();

    public Object L;

    public static pn a(Context context) {
        return instance;
    }

    public void b(String where, Throwable error) {
        adruntime.AdRuntime.instance.exceptionReporter.report(where, error);
    }
}
