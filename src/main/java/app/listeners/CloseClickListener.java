/*
 * Closes CloseActivity on a click: mode 0 finishes it along with the activities below it in the
 * task that share its affinity, and any other mode finishes only this activity.
 */
package app.listeners;

import android.app.Activity;
import android.view.View;

import com.lorvalix.speechtotextforwa.activities.CloseActivity;

public final class CloseClickListener implements View.OnClickListener {
    public final int mode;
    public final CloseActivity activity;

    public CloseClickListener(CloseActivity closeActivity, int mode) {
        this.mode = mode;
        this.activity = closeActivity;
    }

    @Override
    public final void onClick(View view) {
        Activity closeActivity = this.activity;
        switch (mode) {
            case 0: {
                closeActivity.finish();
                closeActivity.finishAffinity();
                return;
            }
            default: {
                closeActivity.finish();
                return;
            }
        }
    }
}
