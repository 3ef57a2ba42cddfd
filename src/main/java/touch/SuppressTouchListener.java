package touch;

import android.view.MotionEvent;
import android.view.View;

/**
 * Touch listener of the app's multi-line text fields (kind 1 feedback, 2 speech to text, 3 text to
 * speech): while the field is touched its parent may not take the gesture, so the field itself
 * scrolls. The event is not consumed.
 */
public final class SuppressTouchListener implements View.OnTouchListener {
    public final int kind;

    public SuppressTouchListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        if (view.getParent() != null) {
            int action = event.getActionMasked();
            view.getParent().requestDisallowInterceptTouchEvent(action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL);
        }
        return false;
    }
}
