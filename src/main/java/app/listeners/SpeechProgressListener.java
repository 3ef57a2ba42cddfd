/*
 * Continues speech sentence by sentence. When an utterance finishes, onDone looks up the utterance
 * ID in the activity's sentence list and asks the activity to speak from the next index. This
 * works only if each utterance ID equals the sentence text it was spoken with. Mode 0 drives
 * FileDisplayActivity.speakSentence, and any other mode casts the activity to
 * ImageToTextReaderActivity and calls speakFrom.
 */
package app.listeners;

import android.speech.tts.UtteranceProgressListener;

import androidx.appcompat.app.AppCompatActivity;

import com.lorvalix.speechtotextforwa.activities.FileDisplayActivity;
import com.lorvalix.speechtotextforwa.activities.ImageToTextReaderActivity;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class SpeechProgressListener extends UtteranceProgressListener {
    /**
     * Chooses the activity type that onDone casts to, so it must match the activity passed in, or
     * the cast throws ClassCastException.
     */
    public final int mode;
    public final AppCompatActivity activity;
    
    public SpeechProgressListener(final AppCompatActivity activity, final int mode) {
        this.mode = mode;
        this.activity = activity;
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
        // TextToSpeech delivers this callback on its own thread, so the activity's speak method is
        // called from there.
        switch (this.mode) {
            default: {
                final ImageToTextReaderActivity imageToTextReaderActivity = (ImageToTextReaderActivity)this.activity;
                final ArrayList<String> sentences = imageToTextReaderActivity.sentences;
                // The activity's sentences must be non-null when an utterance ends; checkNotNull
                // throws otherwise.
                Intrinsics.checkNotNull(sentences);
                // indexOf returns the first match, and -1 when the ID is absent, which gives 0 and
                // so starts over from the first sentence. Duplicates resolve to the first copy:
                // with ["A","B","A"], finishing the second "A" gives 0 + 1 = 1, so "B" is spoken
                // again.
                final int next = sentences.indexOf(utteranceId) + 1;
                final ArrayList<String> sentences2 = imageToTextReaderActivity.sentences;
                Intrinsics.checkNotNull(sentences2);
                imageToTextReaderActivity.speakFrom(next, sentences2);
                return;
            }
            case 0: {
                final FileDisplayActivity fileDisplayActivity = (FileDisplayActivity)this.activity;
                final ArrayList<String> sentences = fileDisplayActivity.sentences;
                Intrinsics.checkNotNull(sentences);
                final int next = sentences.indexOf(utteranceId) + 1;
                final ArrayList<String> sentences2 = fileDisplayActivity.sentences;
                Intrinsics.checkNotNull(sentences2);
                fileDisplayActivity.speakSentence(next, sentences2);
                return;
            }
        }
    }
    
    public final void onError(final String utteranceId) {
    }
    
    public final void onStart(final String utteranceId) {
    }
}
