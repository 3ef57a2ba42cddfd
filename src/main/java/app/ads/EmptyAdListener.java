package app.ads;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/** Ad listener that ignores load failures. */
public final class EmptyAdListener extends AdListener {

    /**
     * Empty override: a failed load changes no state and hides nothing.
     */
    @Override
    public void onAdFailedToLoad(LoadAdError error) {
    }
}
