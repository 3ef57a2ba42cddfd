// Stand-in for the Mobile Ads SDK's interstitial ad loader: d() loads the ad (InterstitialAd.load).
package com.google.android.gms.internal.ads;

import android.content.Context;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import g5.AdRequestData;

public final class qj {
    private final Context context;
    private final String adUnitId;

    public qj(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    public void d(AdRequestData requestData, InterstitialAdLoadCallback callback) {
        InterstitialAd.load(context, adUnitId, requestData.request, callback);
    }
}
