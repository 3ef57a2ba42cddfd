package app.update;

import android.app.Activity;

import app.ads.UpdateDialogHelper;

/**
 * The app's update-check callbacks in one class: the kind picks the owner's check.
 * Kind 29 (MainActivity): a forced or normal update runs the Play update check; "no update" does nothing.
 */
public final class UpdateCheckTask implements k4.UpdatePolicyCallback {
    public final int kind;
    public final Object owner;

    public UpdateCheckTask(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onForceUpdate() {
        switch (this.kind) {
            case 29:
                UpdateDialogHelper.checkForUpdate((Activity) this.owner);
                return;
            default:
                return;
        }
    }

    @Override
    public void onNoUpdate() {
    }

    @Override
    public void onNormalUpdate() {
        switch (this.kind) {
            case 29:
                UpdateDialogHelper.checkForUpdate((Activity) this.owner);
                return;
            default:
                return;
        }
    }
}
