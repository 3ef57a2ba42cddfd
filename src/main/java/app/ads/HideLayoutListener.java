package app.ads;

import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/** Ad listener that hides a layout when an ad fails to load. */
public final class HideLayoutListener extends AdListener {

    public final RelativeLayout layout;

    public HideLayoutListener(RelativeLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        // INVISIBLE keeps the layout's space in its parent, whereas GONE would let neighbouring
        // views reflow.
        layout.setVisibility(View.INVISIBLE);
    }
}
