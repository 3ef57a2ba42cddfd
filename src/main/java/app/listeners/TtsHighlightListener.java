package app.listeners;

import android.speech.tts.UtteranceProgressListener;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.lorvalix.speechtotextforwa.activities.FileDisplayActivity;
import com.lorvalix.speechtotextforwa.activities.ImageToTextReaderActivity;

import kotlin.jvm.internal.Intrinsics;
import app.runnables.SpeakRunnable;
import kotlin.text.StringsKt;

import java.util.ArrayList;

/**
 * Bound to one sentence index (pageIndex) and its list. When that utterance ends, mode 0
 * highlights the sentence and speaks pageIndex + 1. Other modes post a SpeakRunnable of kind 3 to
 * the ImageToTextReaderActivity UI thread.
 */
public final class TtsHighlightListener extends UtteranceProgressListener {
    public final int mode;
    public final AppCompatActivity activity;
    public final int pageIndex;
    public final ArrayList<String> pages;
    
    public TtsHighlightListener(final AppCompatActivity activity, final int pageIndex, final ArrayList<String> pages, final int mode) {
        this.mode = mode;
        this.activity = activity;
        this.pageIndex = pageIndex;
        this.pages = pages;
    }
    
    private final void speakStep(final String s) {
    }
    
    private final void pauseStep(final String s) {
    }
    
    private final void resumeStep(final String s) {
    }
    
    private final void stopStep(final String s) {
    }
    
    public final void onDone(final String s) {
        final int mode = this.mode;
        final int pageIndex = this.pageIndex;
        final ArrayList<String> list = this.pages;
        final AppCompatActivity activity = this.activity;
        switch (mode) {
            default: {
                final ImageToTextReaderActivity imageToTextReaderActivity = (ImageToTextReaderActivity)activity;
                imageToTextReaderActivity.runOnUiThread((Runnable)new SpeakRunnable(pageIndex, 3, (Object)imageToTextReaderActivity, (Object)list));
                return;
            }
            case 0: {
                final FileDisplayActivity fileDisplayActivity = (FileDisplayActivity)activity;
                final String currentSentence = fileDisplayActivity.currentSentence;
                // currentSentence must be set before the utterance ends.
                Intrinsics.checkNotNull(currentSentence);
                final TextView textView = fileDisplayActivity.textView;
                if (textView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("textView");
                    throw null;
                }
                final String text = textView.getText().toString();
                final int v = StringsKt.indexOf(text, currentSentence, 0, false);
                // -1 means the sentence was not found. The highlight is skipped, but speech still
                // moves on.
                if (v != -1) {
                    int length;
                    // The end is clamped to the text length. For example, a match at 30 of a
                    // 15-character sentence in 40 characters of text gives end 45, clamped to 40.
                    if ((length = currentSentence.length() + v) > text.length()) {
                        length = text.length();
                    }
                    // The span is applied through runOnUiThread, while speakSentence below runs on
                    // the callback's own thread.
                    fileDisplayActivity.runOnUiThread((Runnable)new ClearHighlightRunnable(text, v, length, fileDisplayActivity));
                }
                fileDisplayActivity.speakSentence(pageIndex + 1, list);
                return;
            }
        }
    }
    
    /**
     * onError and onStart do nothing.
     */
    public final void onError(final String s) {
        final int mode = this.mode;
    }
    
    public final void onStart(final String s) {
        final int mode = this.mode;
    }
}
