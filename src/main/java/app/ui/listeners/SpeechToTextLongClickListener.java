/*
 * Long-press handler for a SpeechToTextFragment view: it stores a DelayedDispatchRunnable built
 * from 29 and the fragment, posts it to the fragment's handler, and reports the long click as
 * consumed.
 */
package app.ui.listeners;

import android.view.View;

import app.tasks.DelayedDispatchRunnable;

import com.lorvalix.speechtotextforwa.fragments.SpeechToTextFragment;

public final class SpeechToTextLongClickListener implements View.OnLongClickListener {

    public SpeechToTextLongClickListener(SpeechToTextFragment fragment) {
        this.fragment = fragment;
    }

    public final SpeechToTextFragment fragment;

    @Override
    public final boolean onLongClick(View v) {
        // Replaces any earlier runnable in backspaceRepeater and posts the new one.
        fragment.backspaceRepeater = new DelayedDispatchRunnable(29, fragment);
        fragment.handler.post(fragment.backspaceRepeater);
        return true;
    }
}
