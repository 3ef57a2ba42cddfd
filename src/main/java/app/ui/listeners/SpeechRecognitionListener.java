/*
 * Receives speech-recognizer callbacks for one of two fragments, chosen by the mode given at
 * construction. Mode 0 drives a SpeechToTextFragment: results are inserted at the cursor, and both
 * results and errors restart recognition while the fragment is still listening. Any other mode
 * drives a VoiceTranslatorFragment: readiness starts a looping animation on the active side, end
 * of speech and errors stop it, and results are shown and passed to a TranslationTask. Each
 * callback casts owner to the type its mode expects, so owner must match the mode.
 */
package app.ui.listeners;

import android.os.Bundle;
import android.speech.RecognitionListener;

import androidx.fragment.app.Fragment;

import com.airbnb.lottie.LottieDrawable;

import app.ads.AppUtils;
import app.ads.TranslationTask;

import com.lorvalix.speechtotextforwa.R;
import com.lorvalix.speechtotextforwa.fragments.SpeechToTextFragment;
import com.lorvalix.speechtotextforwa.fragments.VoiceTranslatorFragment;

import java.util.ArrayList;

public final class SpeechRecognitionListener implements RecognitionListener {

    public final Fragment owner;
    /**
     * 0 means speech-to-text; every other value means the voice translator.
     */
    public final int mode;

    public SpeechRecognitionListener(int mode, Fragment owner) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onBeginningOfSpeech() {
    }

    @Override
    public final void onBufferReceived(byte[] buffer) {
    }

    @Override
    public final void onEndOfSpeech() {
        // Speech-to-text needs no action at end of speech, because it continues from onResults or
        // onError.
        switch (mode) {
            case 0:
                break;
            default:
                VoiceTranslatorFragment translatorFragment = (VoiceTranslatorFragment) owner;
                // sourceIsFirst tells which of the translator's two sides is currently recording.
                if (translatorFragment.sourceIsFirst) {
                    translatorFragment.stopFirstAnimation();
                } else {
                    translatorFragment.stopSecondAnimation();
                }
                break;
        }
    }

    @Override
    public final void onError(int error) {
        switch (mode) {
            case 0:
                SpeechToTextFragment sttFragment = (SpeechToTextFragment) owner;
                // Any error restarts recognition while the user has not paused, so listening
                // carries on after a failed attempt. After a pause, isListening is false and the
                // error ends the session.
                if (sttFragment.isListening) {
                    // The language code is looked up again from the shown language name on every
                    // restart and kept in selectedLanguage.
                    String languageCode = AppUtils.getLanguageCode(sttFragment.requireActivity(), sttFragment.languageName.getText().toString());
                    sttFragment.selectedLanguage = languageCode;
                    SpeechToTextFragment.startRecognition(sttFragment, languageCode);
                    return;
                }
                break;
            default:
                VoiceTranslatorFragment translatorFragment = (VoiceTranslatorFragment) owner;
                if (translatorFragment.sourceIsFirst) {
                    translatorFragment.stopFirstAnimation();
                } else {
                    translatorFragment.stopSecondAnimation();
                }
                break;
        }
    }

    @Override
    public final void onEvent(int eventType, Bundle params) {
    }

    @Override
    public final void onPartialResults(Bundle partialResults) {
    }

    @Override
    public final void onReadyForSpeech(Bundle params) {
        switch (mode) {
            case 0:
                break;
            default:
                VoiceTranslatorFragment fragment = (VoiceTranslatorFragment) owner;
                if (fragment.sourceIsFirst) {
                    // The first side uses the white voice animation and the second side the plain
                    // one; both repeat until one of the stop methods runs.
                    fragment.lottie1.setAnimation(R.raw.lottie_voice_white);
                    fragment.lottie1.playAnimation();
                    fragment.lottie1.setRepeatCount(LottieDrawable.INFINITE);
                    return;
                } else {
                    fragment.lottie2.setAnimation(R.raw.lottie_voice);
                    fragment.lottie2.playAnimation();
                    fragment.lottie2.setRepeatCount(LottieDrawable.INFINITE);
                    return;
                }
        }
    }

    @Override
    public final void onResults(Bundle results) {
        switch (mode) {
            case 0:
                // This key is the recognizer's standard result list; its first entry is taken as
                // the recognized text.
                ArrayList<String> result = results.getStringArrayList("results_recognition");
                String recognizedText = "No speech detected";
                if (result != null && !result.isEmpty()) {
                    recognizedText = result.get(0);
                }
                SpeechToTextFragment fragment = (SpeechToTextFragment) owner;
                String currentText = fragment.contentText.getText().toString();
                int cursorPos = fragment.contentText.getSelectionStart();
                // Example: text "hello world" with the cursor at 5 and result "there" gives "hello
                // there world". When the field is empty, the result replaces it with no leading
                // space.
                String updatedText = currentText.isEmpty() ? recognizedText : 
                    currentText.substring(0, cursorPos) + " " + recognizedText + currentText.substring(cursorPos);
                
                fragment.contentText.setText(updatedText);
                // Places the cursor just after the inserted words: in the example above, min(5 + 5
                // + 1, 17) = 11. For an empty field with result "hi", min(0 + 2 + 1, 2) clamps to
                // 2.
                fragment.contentText.setSelection(Math.min(cursorPos + recognizedText.length() + 1, updatedText.length()));
                
                // Restarting right after each result gives continuous dictation until the pause
                // button clears isListening.
                if (fragment.isListening) {
                    String languageCode = AppUtils.getLanguageCode(fragment.requireActivity(), fragment.languageName.getText().toString());
                    fragment.selectedLanguage = languageCode;
                    SpeechToTextFragment.startRecognition(fragment, languageCode);
                }
                break;
            default:
                VoiceTranslatorFragment translatorFragment = (VoiceTranslatorFragment) owner;
                ArrayList<String> matches = results.getStringArrayList("results_recognition");
                // With no matches, the views are left as they are and the method returns.
                if (matches != null && matches.size() > 0) {
                    String text = matches.get(0);
                    translatorFragment.currentText = text;
                    if (translatorFragment.sourceIsFirst) {
                        translatorFragment.textDisplay.setText(text);
                        // Both sides start the same translation with lastText, lastLanguage and
                        // the new currentText; only the view showing the recognized words differs.
                        new TranslationTask(translatorFragment.lastText, translatorFragment.lastLanguage, translatorFragment.currentText, translatorFragment).execute(new String[0]);
                    } else {
                        translatorFragment.textDisplay2.setText(text);
                        new TranslationTask(translatorFragment.lastText, translatorFragment.lastLanguage, translatorFragment.currentText, translatorFragment).execute(new String[0]);
                    }
                    // Both animations are stopped whichever side was recording.
                    translatorFragment.stopFirstAnimation();
                    translatorFragment.stopSecondAnimation();
                    return;
                }
                return;
        }
    }

    @Override
    public final void onRmsChanged(float rmsdB) {
    }

    private void onReadyState() {
    }

    private void onSpeechStarted() {
    }

    private void onEventFired(int eventType, Bundle params) {
    }

    private void onEventReported(int eventType, Bundle params) {
    }

    private void onSpeechEnded() {
    }

    private void onResultBundle(Bundle results) {
    }

    private void onReadyBundle(Bundle params) {
    }

    private void onVolumeLevel(float rmsdB) {
    }

    private void onLevel(float level) {
    }

    private void onBufferChunk(byte[] buffer) {
    }

    private void onPartialBundle(Bundle partialResults) {
    }

    private void onBufferBytes(byte[] buffer) {
    }
}
