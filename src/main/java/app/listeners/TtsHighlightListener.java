/*
 * Each listener covers a single utterance and knows its own position, so chaining works by index
 * rather than by searching for the utterance ID. In mode 0 the highlight range is computed on the
 * callback thread from the activity's currentSentence and the current text view contents. Only the
 * view update is posted with runOnUiThread, before the next sentence is requested.
 */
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
 * Bound to one sentence index (sentenceIndex) and its list. When that utterance ends, mode 0
 * highlights the sentence and speaks sentenceIndex + 1. Other modes post a SpeakRunnable of kind 3 to
 * the ImageToTextReaderActivity UI thread.
 */
public final class TtsHighlightListener extends UtteranceProgressListener {
    public final int mode;
    public final AppCompatActivity activity;
    public final int sentenceIndex;
    public final ArrayList<String> sentences;
    
    public TtsHighlightListener(final AppCompatActivity activity, final int sentenceIndex, final ArrayList<String> sentences, final int mode) {
        this.mode = mode;
        this.activity = activity;
        this.sentenceIndex = sentenceIndex;
        this.sentences = sentences;
    }
    
    private final void speakStep(final String utteranceId) {
    }
    
    private final void pauseStep(final String utteranceId) {
    }
    
    private final void resumeStep(final String utteranceId) {
    }
    
    private final void stopStep(final String utteranceId) {
    }
    
    public final void onDone(final String utteranceId) {
        // The fields are copied into locals once, so both branches use the values fixed at
        // construction.
        final int sentenceIndex = this.sentenceIndex;
        final ArrayList<String> list = this.sentences;
        final AppCompatActivity activity = this.activity;
        switch (mode) {
            default: {
                final ImageToTextReaderActivity imageToTextReaderActivity = (ImageToTextReaderActivity)activity;
                imageToTextReaderActivity.runOnUiThread(new SpeakRunnable(sentenceIndex, 3, imageToTextReaderActivity, list));
                return;
            }
            case 0: {
                final FileDisplayActivity fileDisplayActivity = (FileDisplayActivity)activity;
                // The range comes from the activity's currentSentence, not
                // sentences.get(sentenceIndex), so it must still hold the finished sentence when
                // onDone runs; checkNotNull throws if it is null.
                final String currentSentence = fileDisplayActivity.currentSentence;
                Intrinsics.checkNotNull(currentSentence);
                final TextView textView = fileDisplayActivity.textView;
                if (textView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("textView");
                    throw null;
                }
                final String text = textView.getText().toString();
                // Case-sensitive search from offset 0, so a sentence that appears twice in the
                // text always maps to its first occurrence. A missing sentence gives -1 and skips
                // the highlight post.
                final int start = StringsKt.indexOf(text, currentSentence, 0, false);
                if (start != -1) {
                    int end;
                    // Keeps end within the text. For example, with start 8, sentence length 5 and
                    // text length 10, end would be 13 and is cut to 10.
                    if ((end = currentSentence.length() + start) > text.length()) {
                        end = text.length();
                    }
                    // The text and range are passed by value and applied on the UI thread, since
                    // views may only be changed there.
                    fileDisplayActivity.runOnUiThread(new ClearHighlightRunnable(text, start, end, fileDisplayActivity));
                }
                // The next sentence is requested whether or not a match was found, so a missing
                // sentence does not stop the chain.
                fileDisplayActivity.speakSentence(sentenceIndex + 1, list);
                return;
            }
        }
    }
    
    public final void onError(final String utteranceId) {
    }
    
    public final void onStart(final String utteranceId) {
    }
}
