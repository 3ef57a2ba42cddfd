/*
 * Runs when an ad step reports it is done through AdDoneListener.onResult, then leaves the
 * how-to-use screen: mode 0 opens StartActivity and any other mode opens MainActivity. In both
 * cases ScHowToUseActivity finishes right after starting the next screen, so it does not stay on
 * the back stack.
 */
package app.listeners;

import android.content.Intent;

import common.AdDoneListener;

import com.lorvalix.speechtotextforwa.activities.MainActivity;
import com.lorvalix.speechtotextforwa.activities.ScHowToUseActivity;
import com.lorvalix.speechtotextforwa.activities.StartActivity;

public final class HowToUseNavigator implements AdDoneListener {
    public final int mode;
    public final ScHowToUseActivity activity;

    public HowToUseNavigator(ScHowToUseActivity scHowToUseActivity, int mode) {
        this.mode = mode;
        this.activity = scHowToUseActivity;
    }

    @Override
    public final void onResult() {
        ScHowToUseActivity scHowToUseActivity = this.activity;
        switch (mode) {
            case 0: {
                scHowToUseActivity.startActivity(new Intent(scHowToUseActivity, StartActivity.class));
                scHowToUseActivity.finish();
                return;
            }
            default: {
                scHowToUseActivity.startActivity(new Intent(scHowToUseActivity, MainActivity.class));
                scHowToUseActivity.finish();
                return;
            }
        }
    }
}
