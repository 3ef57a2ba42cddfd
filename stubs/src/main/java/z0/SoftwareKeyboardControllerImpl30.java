// Stand-in for androidx.core's SoftwareKeyboardControllerCompat.Impl30: its view and insets controller.
package z0;

import android.view.View;
import android.view.WindowInsetsController;

public final class SoftwareKeyboardControllerImpl30 {
    public View view;
    public WindowInsetsController insetsController;

    public SoftwareKeyboardControllerImpl30(View view) {
        this.view = view;
    }
}
