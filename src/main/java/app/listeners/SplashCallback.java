package app.listeners;

import app.tasks3.SuccessListener;
import com.lorvalix.speechtotextforwa.activities.SplashActivity;
import callbacks.ActivityResultListener;

/**
 * A success schedules navigation 50 ms ahead. A failure loads ads instead of navigating.
 */
public final class SplashCallback implements SuccessListener, ActivityResultListener {
    public final SplashActivity activity;

    public SplashCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        activity.scheduleNavigation(50L);
    }

    @Override
    public void onFailure(Exception e) {
        SplashLog countdownTimer = SplashActivity.countdownTimer;
        activity.loadAds();
    }
}
