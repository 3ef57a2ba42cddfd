/*
 * Speaks one side of a history record on the preview screen through the activity's textToSpeech:
 * mode 0 speaks the source text in the record's source language, mode 1 the translated text in its
 * target language, and any other mode goes back. Language names are mapped to tags by
 * AppUtils.getLanguageCode before being set on the engine.
 */
package app.listeners;

import android.speech.tts.TextToSpeech;
import android.view.View;

import app.ads.AppUtils;

import com.lorvalix.speechtotextforwa.activities.PreviewActivity;

import java.util.Locale;

public final class SpeechPlayListener implements View.OnClickListener {
    public final int mode;
    public final PreviewActivity activity;

    public SpeechPlayListener(PreviewActivity previewActivity, int mode) {
        this.mode = mode;
        this.activity = previewActivity;
    }

    @Override
    public final void onClick(View view) {
        PreviewActivity previewActivity = this.activity;
        switch (mode) {
            case 0: {
                // The spoken text comes from the fromText view, while the language comes from the
                // stored record.
                String languageCode = AppUtils.getLanguageCode(previewActivity, previewActivity.history.getFromLang());
                // As for the target side, an unknown language keeps the engine's last one.
                if (languageCode != null) {
                    previewActivity.textToSpeech.setLanguage(Locale.forLanguageTag(languageCode));
                }
                // A new tap cuts off whatever is being spoken.
                previewActivity.textToSpeech.speak(previewActivity.fromText.getText().toString(), TextToSpeech.QUEUE_FLUSH, null);
                return;
            }
            case 1: {
                // Same steps as mode 0, using toLang and the toText view.
                String languageCode = AppUtils.getLanguageCode(previewActivity, previewActivity.history.getToLang());
                if (languageCode != null) {
                    previewActivity.textToSpeech.setLanguage(Locale.forLanguageTag(languageCode));
                }
                previewActivity.textToSpeech.speak(previewActivity.toText.getText().toString(), TextToSpeech.QUEUE_FLUSH, null);
                return;
            }
            default:
                previewActivity.onBackPressed();
                return;
        }
    }
}
