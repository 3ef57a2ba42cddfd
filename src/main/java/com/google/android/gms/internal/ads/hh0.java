package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import app.ads.UpdateDialogHelper;

/**
 * The app's update-policy callbacks that R8 merged into this package. Kind 25 (the update dialog): a
 * forced update hides close and skip, so only Update is left; otherwise close and skip stay and skip
 * closes the dialog.
 */
public final class hh0 implements k4.a_2 {
    public final View closeButton;
    public final TextView skipButton;
    public final Activity activity;
    public final int kind;

    public hh0(View closeButton, TextView skipButton, Activity activity, int kind) {
        this.closeButton = closeButton;
        this.skipButton = skipButton;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void f() {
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
    public void n() {
        i();
    }

    @Override
    public void i() {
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
