/*
 * Handles the answer to a permission request, and only kind 23 does anything. When permission is
 * granted, a SpeechToTextClickListener owner replays its play-button click, and a
 * VoiceTranslatorFragment owner does nothing. When it is denied, a centred, dimmed dialog built
 * from common_dialog explains how to allow the microphone. Its first button closes the dialog, and
 * its second passes the fragment and dialog to DispatchClickListener. An owner of any other type
 * fails the cast.
 */
package app.callbacks;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import app.listeners.DismissClickListener;
import app.listeners.DispatchClickListener;
import app.ui.listeners.SpeechToTextClickListener;

import com.lorvalix.speechtotextforwa.R;
import androidx.fragment.app.Fragment;

import com.lorvalix.speechtotextforwa.fragments.SpeechToTextFragment;
import com.lorvalix.speechtotextforwa.fragments.VoiceTranslatorFragment;

import permissions.PermissionCallback;

/**
 * The app's permission answers in one class: the kind picks the screen.
 */
public final class PermissionResultHandler implements PermissionCallback {
    /**
     * Only 23 is handled. Any other value makes both callbacks return at once.
     */
    public final int kind;
    /**
     * Must be a VoiceTranslatorFragment or a SpeechToTextClickListener for kind 23.
     */
    public final Object owner;

    public PermissionResultHandler(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onGranted() {
        switch (this.kind) {
            case 23: {
                if (this.owner instanceof VoiceTranslatorFragment) {
                    // Voice translator: nothing to do; the user presses the mic again.
                    return;
                }
                // Microphone granted: the play button's action runs again and now starts listening.
                SpeechToTextClickListener listener = (SpeechToTextClickListener) this.owner;
                // The play button is passed as the clicked view, so the listener runs its normal
                // tap path.
                listener.onClick(listener.fragment.playButton);
                return;
            }
            default:
                return;
        }
    }

    @Override
    public final void onDenied() {
        switch (this.kind) {
            case 23: {
                // The voice translator passes itself; the speech-to-text screen passes its click listener.
                Fragment fragment = this.owner instanceof VoiceTranslatorFragment ? (Fragment) this.owner : ((SpeechToTextClickListener) this.owner).fragment;
                // requireActivity throws IllegalStateException if the fragment is no longer
                // attached when the denial arrives.
                Dialog dialog = new Dialog(fragment.requireActivity());
                View inflate = LayoutInflater.from(fragment.requireActivity()).inflate(R.layout.common_dialog, null);
                dialog.setContentView(inflate);
                Window window = dialog.getWindow();
                // The window size is set after setContentView: full width, with the height fitted
                // to the layout.
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                WindowManager.LayoutParams attributes = window.getAttributes();
                attributes.gravity = Gravity.CENTER;
                window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                // A dim of 0.82 darkens most of the screen behind the dialog. It shows only
                // because FLAG_DIM_BEHIND was added above.
                window.setDimAmount(0.82f);
                // The gravity change is written to the attributes object, so it takes effect only
                // once the attributes are set back here.
                window.setAttributes(attributes);
                ((TextView) inflate.findViewById(R.id.main_text)).setText("Permission Required");
                ((TextView) inflate.findViewById(R.id.sub_text)).setText("Permission is required for further process. Settings> Permission> Microphone> Allow.");
                dialog.show();
                inflate.findViewById(R.id.button_1).setOnClickListener(new DismissClickListener(dialog, 8));
                TextView settingsButton = inflate.findViewById(R.id.button_2);
                settingsButton.setText("Setting");
                // The action number depends on the screen: 4 for the voice translator and 3 for
                // the speech-to-text fragment.
                settingsButton.setOnClickListener(new DispatchClickListener(fragment, fragment instanceof VoiceTranslatorFragment ? 4 : 3, dialog));
                return;
            }
            default:
                return;
        }
    }
}
