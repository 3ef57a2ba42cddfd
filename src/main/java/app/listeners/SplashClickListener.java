/*
 * Handles clicks on the intro screen. Mode 0 behaves like Back. Any other mode leaves the screen:
 * when comingFrom is "Splash" it may save the "is_show" flag, then opens StartActivity or
 * MainActivity depending on AdSettings.appScreenNumber(). In both cases the intro activity is
 * finished so it drops out of the back stack.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.lorvalix.speechtotextforwa.activities.MainActivity;
import com.lorvalix.speechtotextforwa.activities.StartActivity;
import com.lorvalix.speechtotextforwa.activities.after_splash_one_Activity;

public final class SplashClickListener implements View.OnClickListener {
    public final int mode;
    public final after_splash_one_Activity activity;
    
    public SplashClickListener(final after_splash_one_Activity activity, final int mode) {
        this.mode = mode;
        this.activity = activity;
    }
    
    public final void onClick(final View view) {
        final after_splash_one_Activity introActivity = this.activity;
        switch (mode) {
            default: {
                // comingFrom must be non-null here, since equals is called on it. Any value other
                // than "Splash" just closes the screen.
                if (introActivity.comingFrom.equals("Splash")) {
                    if (com.google.android.play.core.appupdate.AdSettings.isSplashTourOn()) {
                        // The flag is saved only while the splash tour setting is on. Otherwise
                        // the preference is left untouched.
                        introActivity.introPreferences.saveBoolean("is_show", true);
                    }
                    // Any screen number of 1 or more leads to StartActivity. A value of 0 or below
                    // leads to MainActivity.
                    if (com.google.android.play.core.appupdate.AdSettings.appScreenNumber() >= 1) {
                        introActivity.startActivity(new Intent(introActivity, StartActivity.class));
                        introActivity.finish();
                    }
                    else {
                        introActivity.startActivity(new Intent(introActivity, MainActivity.class));
                        introActivity.finish();
                    }
                    return;
                }
                introActivity.finish();
                return;
            }
            case 0: {
                introActivity.onBackPressed();
                return;
            }
        }
    }
}
