// Stand-in for androidx.core's AccessibilityViewCommand as Material's SwipeDismissBehavior uses it (R8 name r4.AccessibilityViewCommand):
// d(view) performs the command on the view.
package r4;

import android.view.View;

public interface AccessibilityViewCommand {
    boolean d(View view);
}
