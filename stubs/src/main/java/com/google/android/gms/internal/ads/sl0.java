// Stand-in for the Mobile Ads SDK's second offline store: f(context) gives it, g() clears it.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.content.SharedPreferences;

public final class sl0 {
    private final SharedPreferences preferences;

    private sl0(Context context) {
        this.preferences = context.getSharedPreferences("admob_offline_requests", Context.MODE_PRIVATE);
    }

    public static sl0 f(Context context) {
        return new sl0(context);
    }

    public void g() {
        preferences.edit().clear().apply();
    }
}
