// Stand-in for the Mobile Ads SDK's rewarded ad: b() loads it for its unit id; like the other
// full-screen stand-ins a load succeeds when a unit id is given.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.LoadAdError;

import g5.AdRequestData;

public class hp {
    public final Context context;
    public final String adUnitId;

    public hp(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    public void b(AdRequestData requestData, m70 callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                callback.onAdFailedToLoad(new LoadAdError(1, "Invalid request: ad unit id missing", "com.google.android.gms.ads"));
            } else {
                callback.onAdLoaded(this);
            }
        });
    }
}
