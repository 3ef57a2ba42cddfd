// Stand-in for androidx.fragment's SpecialEffectsController.Operation.State: applyState(view, state): REMOVED takes
// the view out of its parent, the others set its visibility.
package v1;

import android.view.View;
import android.view.ViewGroup;

public final class OperationState {
    private OperationState() {
    }

    public static final int REMOVED = 1;
    public static final int VISIBLE = 2;
    public static final int GONE = 3;
    public static final int INVISIBLE = 4;

    public static void applyState(View view, int state) {
        switch (state) {
            case REMOVED:
                if (view.getParent() instanceof ViewGroup) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }
                break;
            case VISIBLE:
                view.setVisibility(View.VISIBLE);
                break;
            case GONE:
                view.setVisibility(View.GONE);
                break;
            case INVISIBLE:
                view.setVisibility(View.INVISIBLE);
                break;
            // Any other number leaves the view as it is; in androidx the state is an enum, so
            // there is no such case.
            default:
                break;
        }
    }
}
