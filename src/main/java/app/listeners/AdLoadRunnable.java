/*
 * Decides, when run with mode 0, whether to show a cached app-open ad, start a new load, or count
 * toward the next load; any other mode returns at once. It reads the ad settings through
 * SpeechToTextApp.loadAdInfo and works on static state in AdHolder: the cached appOpenAd, its
 * loadTime, isShowingAd, failedLoadCount, resumeCount and currentActivity. Showing hands the ad a
 * SplashAdCallback and sets isShowingAd, and loading goes through ViewCompatHelper.loadAppOpenAd.
 * Any exception inside the try is caught and dropped, so run returns without reporting it.
 */
package app.listeners;

import android.app.Activity;
import android.text.TextUtils;

import app.ads.InterstitialAdManager;
import app.parcel.AdHolder;
import app.util.ViewCompatHelper;

import com.lorvalix.speechtotextforwa.activities.SpeechToTextApp;
import com.lorvalix.speechtotextforwa.model.AdInfoData;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;
import java.util.Objects;

public final class AdLoadRunnable implements Runnable {
    public final int mode;

    public AdLoadRunnable(int mode) {
        this.mode = mode;
    }

    @Override
    public final void run() {
        AdInfoData adInfoData;
        if (mode != 0) {
            return;
        }
        new AdHolder(10);
        try {
            SpeechToTextApp speechToTextApp = SpeechToTextApp.instance;
            if (speechToTextApp != null) {
                adInfoData = SpeechToTextApp.loadAdInfo();
            } else {
                adInfoData = null;
            }
            // Goes on only when a status string is present and accepted by fd.AdStatus.isEnabled,
            // an app-open unit id is set, and no ad is already on screen.
            if ((adInfoData != null && adInfoData.getAdstatus() != null && !TextUtils.isEmpty(adInfoData.getAdstatus()) && !Objects.equals(adInfoData.getAdstatus(), "") && fd.AdStatus.isEnabled(adInfoData.getAdstatus())) && adInfoData.getAdmobappopen() != null && !TextUtils.isEmpty(adInfoData.getAdmobappopen()) && !AdHolder.isShowingAd) {
                // a loaded ad is only used within four hours of loading
                boolean adAvailable = true;
                // 14400000 ms is 4 hours; since the test is >=, an ad loaded exactly 4 hours ago
                // already counts as unavailable.
                if (AdHolder.appOpenAd == null || new Date().getTime() - AdHolder.loadTime >= 14400000) {
                    adAvailable = false;
                }
                if (adAvailable) {
                    // isShowingAd is set before show, so a run that comes while the ad is up fails
                    // the !AdHolder.isShowingAd check above.
                    AdHolder.isShowingAd = true;
                    AppOpenAd appOpenAd = AdHolder.appOpenAd;
                    if (appOpenAd != null) {
                        appOpenAd.setFullScreenContentCallback(new SplashAdCallback());
                    }
                    if (appOpenAd != null) {
                        Activity activity = AdHolder.currentActivity;
                        // currentActivity must be set by now; a null throws here and lands in the
                        // catch at the end.
                        Objects.requireNonNull(activity);
                        appOpenAd.show(activity);
                    }
                    // Showing an ad restarts the resume count from zero.
                    AdHolder.resumeCount = 0;
                } else if (AdHolder.failedLoadCount != 0) {
                    // The shared InterstitialAdManager is created if needed before the reload.
                    if (InterstitialAdManager.instance == null) {
                        InterstitialAdManager.instance = new InterstitialAdManager();
                    }
                    // The failure flag is cleared before the load starts, so only one load is
                    // triggered for it.
                    AdHolder.failedLoadCount = 0;
                    ViewCompatHelper.loadAppOpenAd();
                } else if (SpeechToTextApp.canShowAppOpenAd) {
                    // With no usable ad and no failure flag, every third run starts a load: counts
                    // 1 and 2 are only stored, and 3 resets to 0 and loads.
                    int count = AdHolder.resumeCount + 1;
                    AdHolder.resumeCount = count;
                    if (count >= 3) {
                        AdHolder.resumeCount = 0;
                        ViewCompatHelper.loadAppOpenAd();
                    }
                }
            }
        } catch (Exception e) {
        }
    }
}
