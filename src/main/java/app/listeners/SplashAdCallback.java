/*
 * Tracks an app-open ad's full-screen lifecycle in AdHolder's static flags. After dismissal it
 * drops the ad and requests another one. When the ad shows while the splash screen exists, it
 * stops the splash countdown and pending timeout and closes the splash dialog. A failure to show
 * only clears the showing flag.
 */
package app.listeners;

import android.os.Handler;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import app.parcel.AdHolder;
import app.util.ViewCompatHelper;
import com.lorvalix.speechtotextforwa.activities.SpeechToTextApp;
import com.lorvalix.speechtotextforwa.activities.SplashActivity;
import common.CountdownTimer;

public final class SplashAdCallback extends FullScreenContentCallback {
    @Override
    public void onAdDismissedFullScreenContent() {
        // The shown ad is dropped before loadAppOpenAd runs, so it is not offered again.
        AdHolder.appOpenAd = null;
        AdHolder.isShowingAd = false;
        ViewCompatHelper.loadAppOpenAd();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {
        // Only the flag is reset; the ad stays in AdHolder.
        AdHolder.isShowingAd = false;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        AdHolder.isShowingAd = true;
        // Each cleanup step has its own try, so a failure in one still lets the later steps run.
        try {
            SplashActivity splashActivity = SplashActivity.instance;
            if (splashActivity != null) {
                // The flag is set only while a splash instance exists.
                SpeechToTextApp.canShowAppOpenAd = true;
                try {
                    CountdownTimer countdownTimer = SplashActivity.countdownTimer;
                    if (countdownTimer != null) {
                        countdownTimer.cancel();
                        // The static field is read again after cancel before reset is called on
                        // it.
                        CountdownTimer currentTimer = SplashActivity.countdownTimer;
                        if (currentTimer != null) {
                            currentTimer.reset();
                        }
                    }
                } catch (Exception ignored) {
                }
                try {
                    Handler handler = splashActivity.handler;
                    if (handler != null) {
                        com.airbnb.lottie.DelayedTask timeoutTask = splashActivity.timeoutTask;
                        if (timeoutTask != null) {
                            // Removing the pending timeout keeps it from running after the ad has
                            // taken over.
                            handler.removeCallbacks(timeoutTask);
                        }
                    }
                } catch (Exception ignored) {
                }
                // Runs after the timer and timeout are stopped.
                splashActivity.dismissDialog();
            }
        } catch (Exception ignored) {
        }
    }
}
