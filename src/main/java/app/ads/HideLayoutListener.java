package app.ads;

import android.view.View;
import android.widget.RelativeLayout;

/** Ad listener that hides a layout when an ad fails to load. */
public final class HideLayoutListener extends a5.a_2 {

    public final RelativeLayout layout;

    public HideLayoutListener(RelativeLayout layout) {
        this.layout = layout;
    }

    @Override
    public void i(a5.h_2 error) {
        // INVISIBLE keeps the layout's space in its parent, whereas GONE would let neighbouring
        // views reflow.
        layout.setVisibility(View.INVISIBLE);
    }
}
