package listeners;

import android.view.MotionEvent;
import android.view.View;

import com.lorvalix.speechtotextforwa.fragments.SpeechToTextFragment;

/**
 * The app's touch listeners in one class: the kind picks the action, the owner is the screen.
 */
public final class BackspaceTouchListener implements View.OnTouchListener {
    public final int kind;
    public final Object owner;

    public BackspaceTouchListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        switch (this.kind) {
            case 4: {
                // Releasing the backspace key stops the repeat that the long press started. The
                // event is not consumed, so the click and the long click still fire.
                SpeechToTextFragment fragment = (SpeechToTextFragment) this.owner;
                int action = event.getAction();
                if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && fragment.backspaceRepeater != null) {
                    fragment.handler.removeCallbacks(fragment.backspaceRepeater);
                }
                return false;
            }
            default:
                return false;
        }
    }
}
