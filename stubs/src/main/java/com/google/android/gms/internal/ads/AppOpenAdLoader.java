// Stand-in for the Mobile Ads SDK's app-open ad loader: load() loads the ad for its unit id and hands it to the
// callback (AppOpenAd.load).
package com.google.android.gms.internal.ads;

import android.content.Context;

import com.google.android.gms.ads.appopen.AppOpenAd;

import g5.AdRequestData;

public final class AppOpenAdLoader {
    private final Context context;
    private final String adUnitId;
    private final AdRequestData requestData;
    private final int format;
    private final AppOpenAd.AppOpenAdLoadCallback callback;

    public AppOpenAdLoader(Context context, String adUnitId, AdRequestData requestData, int format, AppOpenAd.AppOpenAdLoadCallback callback) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.requestData = requestData;
        this.format = format;
        this.callback = callback;
    }

    public void load() {
        AppOpenAd.load(context, adUnitId, requestData.request, callback);
    }
}
