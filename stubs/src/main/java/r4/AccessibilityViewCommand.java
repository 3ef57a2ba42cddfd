// Stand-in for androidx.core's AccessibilityViewCommand as Material's SwipeDismissBehavior uses it: perform(view)
// performs the command on the view.
package r4;

import android.view.View;

public interface AccessibilityViewCommand {
    boolean perform(View view);
}
