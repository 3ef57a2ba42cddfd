// Stand-in for the Mobile Ads SDK's offline signal store base, kept in a preferences file:
// d(false) drops the stored signals, d(true) also drops the stored ids.
package com.google.android.gms.internal.ads;

import android.content.SharedPreferences;

public class ql0 {
    protected final SharedPreferences preferences;

    protected ql0(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public void d(boolean withIds) {
        SharedPreferences.Editor editor = preferences.edit();
        for (String key : preferences.getAll().keySet()) {
            if (withIds || !key.startsWith("id_")) {
                editor.remove(key);
            }
        }
        editor.apply();
    }
}
