/*
 * Closes the Dialog it was built with when the view is clicked. Every mode, including the default,
 * calls dismiss(), so the mode passed in does not change the behaviour.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

public final class DismissClickListener implements View.OnClickListener{

    /**
     * Stored at construction. No branch behaves differently from another.
     */
    public final int mode;
    public final Dialog dialog;

    public DismissClickListener(Dialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // A null dialog makes any branch throw NullPointerException.
        Dialog dialog = this.dialog;
        switch (this.mode) {
            case 0: {
                dialog.dismiss();
            }
            break;
            case 1: {
                dialog.dismiss();
            }
            break;
            case 2: {
                dialog.dismiss();
            }
            break;
            case 3: {
                dialog.dismiss();
            }
            break;
            case 4: {
                dialog.dismiss();
            }
            break;
            case 5: {
                dialog.dismiss();
            }
            break;
            case 6: {
                dialog.dismiss();
            }
            break;
            case 7:
               dialog.dismiss();
                break;
            default: {
                dialog.dismiss();
            }
        }
    }
}
