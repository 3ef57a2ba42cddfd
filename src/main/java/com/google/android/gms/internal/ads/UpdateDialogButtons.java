package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import app.ads.UpdateDialogHelper;

/**
 * The update dialog's answer to the update policy. Kind 25 (the update dialog): a
 * forced update hides close and skip, so only Update is left; otherwise close and skip stay and skip
 * closes the dialog.
 */
public final class UpdateDialogButtons implements k4.UpdatePolicyCallback {
    public final View closeButton;
    public final TextView skipButton;
    public final Activity activity;
    public final int kind;

    public UpdateDialogButtons(View closeButton, TextView skipButton, Activity activity, int kind) {
        this.closeButton = closeButton;
        this.skipButton = skipButton;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onForceUpdate() {
        switch (this.kind) {
            case 25:
                if (closeButton != null) {
                    closeButton.setVisibility(View.GONE);
                }
                if (skipButton != null) {
                    skipButton.setVisibility(View.GONE);
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void onNoUpdate() {
        onNormalUpdate();
    }

    @Override
    public void onNormalUpdate() {
        switch (this.kind) {
            case 25:
                if (closeButton != null) {
                    closeButton.setVisibility(View.VISIBLE);
                }
                if (skipButton != null) {
                    skipButton.setVisibility(View.VISIBLE);
                    skipButton.setOnClickListener(v -> UpdateDialogHelper.dismissDialog());
                }
                return;
            default:
                return;
        }
    }
}
