package app.listeners;

import app.tasks3.OnCompleteListener;
import app.tasks3.Task;
import com.lorvalix.speechtotextforwa.activities.SplashActivity;
import common.AdDoneListener;

/**
 * When the splash ad is done, navigation runs at once (50 ms). When the remote-config fetch completes,
 * ads are loaded (or navigation is scheduled when they are off).
 */
public final class SplashCallback implements OnCompleteListener, AdDoneListener {
    public final SplashActivity activity;

    public SplashCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult() {
        activity.scheduleNavigation(50L);
    }

    @Override
    public void onComplete(Task task) {
        activity.loadAds();
    }
}
