/*
 * Closes a rating dialog after logging a cancel-button analytics event, with the activity as the
 * logging context. Both modes log the same category and action and dismiss the same dialog, so the
 * mode value does not change what a click does.
 */
package app.ads;

import android.app.Dialog;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import analytics.AnalyticsLogger;

public final class CancelClickListener implements View.OnClickListener {
    public final int mode;
    public final AppCompatActivity activity;
    public final Dialog dialog;

    public CancelClickListener(AppCompatActivity activity, Dialog dialog, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (this.mode) {
            case 0:
                AnalyticsLogger.logEvent(
                        this.activity,
                        "Custom_Ratting",
                        "CancelButtonClick");
                this.dialog.dismiss();
                break;
            default:
                AnalyticsLogger.logEvent(
                        this.activity,
                        "Custom_Ratting",
                        "CancelButtonClick");
                this.dialog.dismiss();
                break;
        }
    }
}
