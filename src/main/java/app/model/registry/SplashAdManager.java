package app.model.registry;

import android.app.Activity;
import android.text.TextUtils;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.lorvalix.speechtotextforwa.activities.SpeechToTextApp;
import com.lorvalix.speechtotextforwa.model.AdInfoData;

import app.ads.AdLoadCallback;
import common.AdDoneListener;

/**
 * Holds the splash interstitial: the splash loads it while its countdown runs and shows it when the
 * countdown ends; callback is what goes on once the ad is closed (or not shown).
 */
public final class SplashAdManager {
    public static SplashAdManager instance;
    public static InterstitialAd interstitialAd;
    public static boolean loading;
    public AdDoneListener callback;

    /** Starts loading the splash interstitial (unit "admobinter") unless one is loaded or loading. */
    public void loadAd(Activity activity) {
        AdInfoData adInfo = SpeechToTextApp.loadAdInfo();
        if (loading || interstitialAd != null || adInfo == null || TextUtils.isEmpty(adInfo.getAdmobinter())) {
            return;
        }
        loading = true;
        InterstitialAd.load(activity, adInfo.getAdmobinter(), new AdRequest.Builder().build(), new AdLoadCallback(0, this));
    }
}
