// Stand-in for androidx.core's SoftwareKeyboardControllerCompat.Impl30 (R8 name z0.w_2): its view (G) and
// insets controller (H).
package z0;

import android.view.View;
import android.view.WindowInsetsController;

public final class w_2 {
    public View G;
    public WindowInsetsController H;

    public w_2(View view) {
        this.G = view;
    }
}
