/*
 * Waits on InterstitialAdManager's ad load behind its loading dialog. Each tick shows the static
 * interstitial as soon as it has loaded, after cancelling and disposing the manager's timer and
 * dismissing the dialog. The finish step dismisses the dialog and shows the ad or, if none
 * arrived, resets showCount and runs the pending callback. Both steps refresh lastShowTime, so
 * requestShow's 700 ms throttle counts from the latest tick.
 */
package app.ads;

import android.app.Activity;

import com.google.android.play.core.appupdate.AdSettings;

import app.parcel.AdHolder;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import common.AdDoneListener;
import common.CountdownTimer;

public final class AdCountdownTimer extends CountdownTimer {

    public final InterstitialAdManager manager;
    public final Activity activity;

    public AdCountdownTimer(InterstitialAdManager manager, Activity activity) {
        super(5000L, 1000L);
        this.manager = manager;
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        manager.lastShowTime = System.currentTimeMillis();
        manager.dismissDialog();
        if (AdHolder.adsBlocked) {
            return;
        }
        InterstitialAd adObject = InterstitialAdManager.interstitialAd;
        if (adObject != null) {
            InterstitialAdManager.showing = true;
            adObject.show(activity);
        } else {
            // Setting showCount to the counter value makes the next requestShow that reaches the
            // pacing step show an ad at once.
            InterstitialAdManager.showCount = AdSettings.interstitialCounter();
            AdDoneListener callback = manager.callback;
            if (callback != null) {
                callback.onResult();
                // Cleared after running so a later ad close cannot run it a second time.
                manager.callback = null;
            }
        }
    }

    @Override
    public void onTick() {
        manager.lastShowTime = System.currentTimeMillis();
        if (AdHolder.adsBlocked) {
            return;
        }
        if (InterstitialAdManager.interstitialAd != null) {
            try {
                CountdownTimer timer = manager.countdownTimer;
                if (timer != null) {
                    timer.cancel();
                    CountdownTimer timer2 = manager.countdownTimer;
                    if (timer2 != null) {
                        timer2.dispose();
                    }
                }
            } catch (Exception e) {
            }

            manager.dismissDialog();
            InterstitialAdManager.showing = true;
            InterstitialAd adObject = InterstitialAdManager.interstitialAd;
            if (adObject != null) {
                adObject.show(activity);
            }
        }
    }
}
