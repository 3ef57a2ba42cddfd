package app.errors;

import app.tasks3.OnFailureListener;

/** The app's failure listeners in one class. Kind 16: a failed update-info request is ignored. */
public final class UpdateFailureListener implements OnFailureListener {
    public final int kind;

    public UpdateFailureListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onFailure(Exception exception) {
        switch (this.kind) {
            case 16:
            default:
                return;
        }
    }
}
