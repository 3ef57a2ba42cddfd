package androidx.appcompat.app;

import android.view.View;

import com.lorvalix.speechtotextforwa.activities.ScHowToUseActivity;
import com.lorvalix.speechtotextforwa.activities.SplashActivity;

/**
 * The app's click listeners in one class: the kind picks the action, the owner is the screen it acts on.
 */
public final class CloseClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;

    public CloseClickListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 12: {
                // No-internet dialog's OK: close the dialog AppUtils.showInternetDialog built.
                if (app.ads.AppUtils.dialog != null) {
                    app.ads.AppUtils.dialog.dismiss();
                }
                return;
            }
            case 6: {
                // Language list back arrow: the same as the back key (clears a search first).
                ((android.app.Activity) this.owner).onBackPressed();
                return;
            }
            case 8: {
                // How-to-use previous: back to step 0 (the page listener hides this button).
                ScHowToUseActivity activity = (ScHowToUseActivity) this.owner;
                activity.currentStep = 0;
                activity.pager.setCurrentItem(0);
                return;
            }
            case 9: {
                // Offline dialog exit: leave the app.
                SplashActivity activity = (SplashActivity) this.owner;
                activity.dismissDialog();
                activity.finishAffinity();
                return;
            }
            case 11: {
                // Voice translator "use" overlay: its button closes it and enables the controls again.
                com.lorvalix.speechtotextforwa.fragments.VoiceTranslatorFragment fragment =
                        ((app.ui.listeners.VoiceTranslatorButtonListener) this.owner).fragment;
                fragment.mainLayout.setVisibility(View.GONE);
                for (View control : new View[]{fragment.mic1, fragment.mic2, fragment.swipeButton, fragment.copyButton2,
                        fragment.voice1Button, fragment.voice2Button, fragment.copyButton1, fragment.favButton1,
                        fragment.favButton2, fragment.lang1Layout, fragment.lang2Layout, fragment.backLayout}) {
                    control.setEnabled(true);
                }
                return;
            }
            default:
                return;
        }
    }
}
