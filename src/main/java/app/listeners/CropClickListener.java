package app.listeners;

import android.app.ProgressDialog;
import android.os.SystemClock;
import android.view.View;

import com.lorvalix.speechtotextforwa.activities.CropImageActivity;

/**
 * Mode 0 goes back, mode 1 passes 90 to f on the crop view, mode 2 passes -90, and any other mode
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
        int currentMode = this.mode;
        CropImageActivity cropImageActivity = this.activity;
        switch (currentMode) {
            case 0: {
                int rotation = CropImageActivity.DEFAULT_ROTATION;
                cropImageActivity.onBackPressed();
                return;
            }
            case 1: {
                int rotation = CropImageActivity.DEFAULT_ROTATION;
                cropImageActivity.getCropImageView().f(90);
                return;
            }
            case 2: {
                int rotation = CropImageActivity.DEFAULT_ROTATION;
                cropImageActivity.getCropImageView().f(-90);
                return;
            }
            default: {
                int rotation = CropImageActivity.DEFAULT_ROTATION;
                // ignore taps that come within a second of the previous one
                if (SystemClock.elapsedRealtime() - cropImageActivity.timestamp >= 1000) {
                    // The timestamp is set before the dialog appears, so taps arriving while the
                    // save runs are dropped by the guard above.
                    cropImageActivity.timestamp = SystemClock.elapsedRealtime();
                    ProgressDialog progressDialog = new ProgressDialog(cropImageActivity);
                    progressDialog.setMessage("Loading...");
                    progressDialog.show();
                    // The progress dialog and the activity are handed to CropSaveCoroutine.
                    id.w_2.n(id.w_2.a(id.e0_2.b), null, new CropSaveCoroutine(progressDialog, cropImageActivity, null), 3);
                    return;
                }
                return;
            }
        }
    }
}
