package app.runnables;

import com.lorvalix.speechtotextforwa.activities.ImageToTextReaderActivity;

import java.util.ArrayList;

/**
 * The app's "speak on" tasks in one Runnable: kind picks the task, index is the
 * sentence just finished, owner the screen and list its sentences.
 */
public final class SpeakRunnable implements Runnable {
    public final int index;
    public final int kind;
    public final Object owner;
    public final Object list;

    public SpeakRunnable(int index, int kind, Object owner, Object list) {
        this.index = index;
        this.kind = kind;
        this.owner = owner;
        this.list = list;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void run() {
        switch (this.kind) {
            case 3: {
                // Image reader: the sentence is done, speak the next one.
                ((ImageToTextReaderActivity) this.owner).speakFrom(this.index + 1, (ArrayList<String>) this.list);
                return;
            }
            default:
                return;
        }
    }
}
