package app.ads;

import app.model.registry.InAppUpdateManager;

/**
 * A kind of 0 stores the loaded ad in InAppUpdateManager; any other value stores it in
 * InterstitialAdManager. Each registers a CleanupAction of the matching kind.
 */
public final class AdLoadCallback extends c5.a_2 {
    public final int kind;
    public final Object owner;

    // kind 0: InAppUpdate manager callback, 1: interstitial manager callback
    public AdLoadCallback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void d(Object value) {
        switch (kind) {
            case 0: {
                l5.a_2 interstitialAd = (l5.a_2) value;
                xc.g_2.e("interstitialAd", interstitialAd);
                InAppUpdateManager.loading = false;
                InAppUpdateManager.interstitialAd = interstitialAd;
                // Registering the CleanupAction right after loading means closing or failing to
                // show this ad clears its static slot.
                interstitialAd.b(new CleanupAction(0, (InAppUpdateManager) owner));
                break;
            }
            default: {
                l5.a_2 interstitialAd = (l5.a_2) value;
                xc.g_2.e("interstitialAd", interstitialAd);
                InterstitialAdManager.loading = false;
                InterstitialAdManager.interstitialAd = interstitialAd;
                interstitialAd.b(new CleanupAction(1, (InterstitialAdManager) owner));
                break;
            }
        }
    }

    /**
     * Clearing loading lets the next show call start a new load.
     */
    @Override
    public void b(a5.h_2 adError) {
        switch (kind) {
            case 0: {
                InAppUpdateManager.interstitialAd = null;
                InAppUpdateManager.loading = false;
                break;
            }
            default: {
                InterstitialAdManager.interstitialAd = null;
                InterstitialAdManager.loading = false;
                break;
            }
        }
    }
}
