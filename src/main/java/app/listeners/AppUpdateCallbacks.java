package app.listeners;

import android.app.Activity;
import android.app.Dialog;

import app.ads.UpdateDialogHelper;
import common.AdDoneListener;
import app.tasks3.OnSuccessListener;
import com.lorvalix.speechtotextforwa.activities.MainActivity;

/**
 * Success callback for the update check result, plus an activity-result hook for MainActivity.
 */
public final class AppUpdateCallbacks
        implements OnSuccessListener,
        AdDoneListener {
    public final MainActivity activity;

    public AppUpdateCallbacks(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        Activity activity = this.activity;
        com.google.android.play.core.appupdate.AppUpdateInfo updateInfo = (com.google.android.play.core.appupdate.AppUpdateInfo) result;
        try {
            // Nothing happens once the activity is destroyed or finishing. When the offered version code equals 11,
            // the shared update dialog is closed if it is showing. Exceptions inside this block
            // are swallowed.
            boolean closing = activity.isDestroyed() || activity.isFinishing();
            if (!closing && updateInfo.availableVersionCode() == 11) {
                Dialog dialog = UpdateDialogHelper.dialog;
                if (dialog != null) {
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }
            }
        }
        catch (Exception ignored) {
        }
    }

    @Override
    public void onResult() {
        // Opens the export dialog on every result callback.
        activity.showExportDialog();
    }
}
