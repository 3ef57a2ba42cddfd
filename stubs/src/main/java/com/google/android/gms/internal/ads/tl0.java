// Stand-in for the Mobile Ads SDK's third offline store: i(context) gives it, c() clears it.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.content.SharedPreferences;

public final class tl0 {
    private final SharedPreferences preferences;

    private tl0(Context context) {
        this.preferences = context.getSharedPreferences("admob_offline_pings", Context.MODE_PRIVATE);
    }

    public static tl0 i(Context context) {
        return new tl0(context);
    }

    public void c() {
        preferences.edit().clear().apply();
    }
}
