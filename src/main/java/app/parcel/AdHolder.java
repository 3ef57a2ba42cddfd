package app.parcel;

import android.app.Activity;
import android.app.Application;

import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * State of the app-open ad, shared by SpeechToTextApp, SplashActivity, ViewCompatHelper.loadAppOpenAd,
 * AppOpenLoadCallback (load), AdLoadRunnable (show on return) and SplashAdCallback (show events).
 */
public final class AdHolder {
    /** The activity last created, started or resumed: the app-open ad shows over it. */
    public static Activity currentActivity;
    public static Application application;
    /** The loaded app-open ad and when it loaded (epoch ms); it is used only while younger than 4 h. */
    public static AppOpenAd appOpenAd;
    public static long loadTime;
    public static AppOpenAd.AppOpenAdLoadCallback appOpenCallback;
    /** Set while an app-open ad is on screen. */
    public static boolean isShowingAd;
    /** 1 after a failed app-open load: the next return to the app loads again. */
    public static int failedLoadCount;
    /** Returns to the app without a usable ad; every third one loads a new ad. */
    public static int resumeCount;
    /** While set, interstitial requests neither show an ad nor go on. */
    public static boolean adsBlocked;

    public final int kind;

    public AdHolder(int kind) {
        this.kind = kind;
    }
}
