package app.listeners;

import android.os.Handler;

import adcallback.FullScreenCallback;
import app.parcel.AdHolder;
import app.tasks.AdError;
import app.util.ViewCompatHelper;
import com.lorvalix.speechtotextforwa.activities.SpeechToTextApp;
import com.lorvalix.speechtotextforwa.activities.SplashActivity;
import timer.CountdownTimer;

/**
 * Keeps AdHolder's flags and the splash screen in step with the full-screen ad's lifecycle.
 */
public final class SplashAdCallback extends FullScreenCallback {
    @Override
    public void onAdDismissed() {
        // The shown ad is dropped before initAppOpenAd runs, so it is not offered again.
        AdHolder.appOpenAd = null;
        AdHolder.adShowing = false;
        ViewCompatHelper.initAppOpenAd();
    }

    @Override
    public void onAdFailedToShow(AdError error) {
        // Cleared here too, so a failed show does not leave later ads blocked.
        AdHolder.adShowing = false;
    }

    @Override
    public void onAdShown() {
        AdHolder.adShowing = true;
        // Each step has its own guard, so a failure in one still lets the following steps run.
        try {
            SplashActivity splashActivity = SplashActivity.instance;
            if (splashActivity != null) {
                SpeechToTextApp.canShowAppOpenAd = true;
                try {
                    CountdownTimer countdownTimer = SplashActivity.countdownTimer;
                    if (countdownTimer != null) {
                        countdownTimer.cancel();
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
                        com.airbnb.lottie.j_2 timeoutTask = splashActivity.timeoutTask;
                        if (timeoutTask != null) {
                            // Removes the pending timeout task so it does not run after the ad has
                            // appeared.
                            handler.removeCallbacks(timeoutTask);
                        }
                    }
                } catch (Exception ignored) {
                }
                splashActivity.dismissDialog();
            }
        } catch (Exception ignored) {
        }
    }
}
