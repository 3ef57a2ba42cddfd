package app.tasks;

import android.widget.Toast;

import androidx.fragment.app.Fragment;

import app.listeners.DispatchClickListener;

import com.lorvalix.speechtotextforwa.fragments.SpeechToTextFragment;

/**
 * The app's runnables in one class: the kind picks the action, the owner is what it acts on.
 */
public final class DelayedDispatchRunnable implements Runnable {
    public final int kind;
    public final Object owner;

    public DelayedDispatchRunnable(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 28: {
                // Posted as the app's settings screen opens after a denied microphone permission.
                Fragment fragment = (Fragment) ((DispatchClickListener) this.owner).owner;
                Toast.makeText(fragment.requireContext(), "Settings> Permission> Microphone> Allow.", Toast.LENGTH_LONG).show();
                return;
            }
            case 29: {
                // Backspace held down: delete the character before the cursor, then repeat until
                // BackspaceTouchListener removes this runnable on release.
                SpeechToTextFragment fragment = (SpeechToTextFragment) this.owner;
                String text = fragment.contentText.getText().toString();
                int cursorPosition = fragment.contentText.getSelectionStart();
                if (text.length() > 0 && cursorPosition > 0) {
                    fragment.contentText.setText(text.substring(0, cursorPosition - 1) + text.substring(cursorPosition));
                    fragment.contentText.setSelection(cursorPosition - 1);
                }
                fragment.handler.postDelayed(this, 100L);
                return;
            }
            default:
                return;
        }
    }
}
