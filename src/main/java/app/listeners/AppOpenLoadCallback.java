/*
 * Records the outcome of an app-open ad load in AdHolder's shared static fields. A success stores
 * the ad and its load time and resets the failure count, and a failure sets that count to 1.
 */
package app.listeners;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import kotlin.jvm.internal.Intrinsics;
import app.parcel.AdHolder;
import app.worker.AppOpenLoadCallbackBase;

import java.util.Date;

public final class AppOpenLoadCallback extends AppOpenLoadCallbackBase
{
    public final void onAdFailedToLoad(final LoadAdError loadAdError) {
        // A count above zero is left as it is, so repeated failures never raise it past its
        // current value.
        if (AdHolder.failedLoadCount == 0) {
            AdHolder.failedLoadCount = 1;
        }
    }
    
    public final void onAdLoaded(final AppOpenAd ad) {
        AppOpenAd inter = ad;
        Intrinsics.checkNotNullParameter(inter, "ad");
        AdHolder.appOpenAd = inter;
        AdHolder.loadTime = new Date().getTime();
        AdHolder.failedLoadCount = 0;
    }
}
