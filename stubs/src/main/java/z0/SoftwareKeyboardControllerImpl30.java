// Stand-in for androidx.core's SoftwareKeyboardControllerCompat.Impl30 (R8 name z0.SoftwareKeyboardControllerImpl30): its view (G) and
// insets controller (H).
package z0;

import android.view.View;
import android.view.WindowInsetsController;

public final class SoftwareKeyboardControllerImpl30 {
    public View G;
    public WindowInsetsController H;

    public SoftwareKeyboardControllerImpl30(View view) {
        this.G = view;
    }
}
