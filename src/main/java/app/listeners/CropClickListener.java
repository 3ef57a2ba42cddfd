/*
 * Handles the crop screen buttons of CropImageActivity, with the action chosen by the mode fixed
 * at construction. The save path uses the activity's timestamp field as its tap guard, shows a
 * progress dialog, and hands the dialog and the activity to CropSaveCoroutine on the IO
 * dispatcher.
 */
package app.listeners;

import android.app.ProgressDialog;
import android.os.SystemClock;
import android.view.View;

import com.lorvalix.speechtotextforwa.activities.CropImageActivity;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Mode 0 goes back, mode 1 rotates the crop view by 90, mode 2 by -90, and any other mode
 * saves the crop behind a one-second tap guard.
 */
public final class CropClickListener implements View.OnClickListener {
    public final int mode;
    public final CropImageActivity activity;

    public CropClickListener(CropImageActivity cropImageActivity, int mode) {
        this.mode = mode;
        this.activity = cropImageActivity;
    }

    @Override
    public final void onClick(View view) {
        CropImageActivity cropImageActivity = this.activity;
        switch (mode) {
            case 0: {
                cropImageActivity.onBackPressed();
                return;
            }
            case 1: {
                cropImageActivity.getCropImageView().rotateImage(90);
                return;
            }
            case 2: {
                cropImageActivity.getCropImageView().rotateImage(-90);
                return;
            }
            default: {
                // ignore taps that come within a second of the previous one
                if (SystemClock.elapsedRealtime() - cropImageActivity.timestamp >= 1000) {
                    // The stamp is taken before the work starts: after a save accepted at 10000
                    // ms, a tap at 10500 ms is dropped (500 < 1000) and one at 11000 ms is
                    // accepted.
                    cropImageActivity.timestamp = SystemClock.elapsedRealtime();
                    ProgressDialog progressDialog = new ProgressDialog(cropImageActivity);
                    progressDialog.setMessage("Loading...");
                    progressDialog.show();
                    // A new scope on Dispatchers.IO is built for each save and started at once
                    // with CoroutineStart.DEFAULT.
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> CropSaveCoroutineKt.CropSaveCoroutine(progressDialog, cropImageActivity, continuation));
                    return;
                }
                return;
            }
        }
    }
}
