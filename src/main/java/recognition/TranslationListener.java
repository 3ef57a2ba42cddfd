package recognition;

/**
 * Callback of the translation task (app.ads.TranslationTask): onResult gets the translated text.
 */
public interface TranslationListener {
    void onSpeechEnd();

    void onResult(String translatedText);
}
