/*
 * Engine-ready callback shared by six owners. The kind code sets which type target is cast to and
 * which engine field is configured. Kinds 0 and 1 set the device's default locale, kind 3 prefers
 * English with a fallback, and the others set pitch 1.0. Nothing is done when the status is ERROR.
 */
package app.listeners;

import android.speech.tts.TextToSpeech;

import com.lorvalix.speechtotextforwa.activities.FileDisplayActivity;
import com.lorvalix.speechtotextforwa.activities.ImageToTextReaderActivity;
import com.lorvalix.speechtotextforwa.activities.PreviewActivity;
import com.lorvalix.speechtotextforwa.fragments.TextToSpeechFragment;
import com.lorvalix.speechtotextforwa.fragments.VoiceTranslatorFragment;

import java.util.Locale;

import app.adapters.HistoryAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class TtsInitListener implements TextToSpeech.OnInitListener {
    public final Object target;
    public final int kind;

    public TtsInitListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onInit(int status) {
        Object target = this.target;
        switch (this.kind) {
            case 0:
                // Any status other than ERROR is accepted here, while kinds 2 and above require
                // SUCCESS exactly.
                if (status != TextToSpeech.ERROR) {
                    TextToSpeech textToSpeech = ((FileDisplayActivity) target).textToSpeech;
                    // A null engine is skipped here, whereas kind 1 throws in the same case.
                    if (textToSpeech != null) {
                        textToSpeech.setLanguage(Locale.getDefault());
                    }
                }
                break;
            case 1:
                if (status != TextToSpeech.ERROR) {
                    TextToSpeech textToSpeech = ((ImageToTextReaderActivity) target).textToSpeech;
                    if (textToSpeech != null) {
                        Locale defaultLocale = Locale.getDefault();
                        textToSpeech.setLanguage(defaultLocale);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("textToSpeech");
                        throw null;
                    }
                }
                break;
            case 2:
                PreviewActivity activity = (PreviewActivity) target;
                if (status == TextToSpeech.SUCCESS) {
                    activity.textToSpeech.setPitch(1.0f);
                }
                break;
            case 3:
                HistoryAdapter adapter = (HistoryAdapter) target;
                if (status == TextToSpeech.SUCCESS) {
                    TextToSpeech engine = adapter.tts;
                    // English is tried first. If its data is missing or it is unsupported, the
                    // device default is used instead, and that second result is not checked.
                    int result = engine.setLanguage(new Locale("en"));
                    // Only these two results count as failure. Every other result, including
                    // matches by country or variant, keeps English.
                    boolean languageNotSupported = (result == TextToSpeech.LANG_MISSING_DATA) || (result == TextToSpeech.LANG_NOT_SUPPORTED);
                    if (languageNotSupported) {
                        engine.setLanguage(Locale.getDefault());
                    }
                }
                break;
            case 4:
                TextToSpeechFragment fragment = (TextToSpeechFragment) target;
                if (status == TextToSpeech.SUCCESS) {
                    fragment.tts.setPitch(1.0f);
                }
                break;
            // Every kind above 4 lands here and expects a VoiceTranslatorFragment target.
            default:
                VoiceTranslatorFragment translatorFragment = (VoiceTranslatorFragment) target;
                if (status == TextToSpeech.SUCCESS) {
                    translatorFragment.textToSpeech.setPitch(1.0f);
                }
                break;
        }
    }
}
