package callbacks;

/** Progress of the image reader's speech: a sentence starts, or all speech is done. */
public interface SpeechCallbacks {
    void onSpeechStart(String currentText);

    void onSpeechDone();
}
