/*
 * Continues navigation once an ad step reports completion through onResult. Mode 0 opens
 * StartActivity and any other mode opens MainActivity. Either way the after_splash_one_Activity is
 * then finished, so Back does not return to it.
 */
package app.listeners;

import android.content.Intent;

import com.lorvalix.speechtotextforwa.activities.MainActivity;
import com.lorvalix.speechtotextforwa.activities.StartActivity;
import com.lorvalix.speechtotextforwa.activities.after_splash_one_Activity;

import common.AdDoneListener;

public final class SplashNavigator implements AdDoneListener {
    /**
     * Fixed at construction; only 0 is treated specially, and every other value routes to
     * MainActivity.
     */
    public final int mode;
    public final after_splash_one_Activity activity;
    
    public SplashNavigator(final after_splash_one_Activity activity, final int mode) {
        this.mode = mode;
        this.activity = activity;
    }
    
    @Override
    public final void onResult() {
        after_splash_one_Activity activity = this.activity;
        switch (mode) {
            default: {
                activity.startActivity(new Intent(activity, MainActivity.class));
                activity.finish();
                return;
            }
            case 0: {
                activity.startActivity(new Intent(activity, StartActivity.class));
                activity.finish();
                return;
            }
        }
    }
}
