// Stand-in for the Mobile Ads SDK's first offline signal store: f(context) gives the store.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class rl0 extends ql0 {
    private rl0(Context context) {
        super(context.getSharedPreferences("admob_offline_signals", Context.MODE_PRIVATE));
    }

    public static rl0 f(Context context) {
        return new rl0(context);
    }
}
