package app.ads;

import app.model.registry.SplashAdManager;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import kotlin.jvm.internal.Intrinsics;

/**
 * A kind of 0 stores the loaded ad in SplashAdManager; any other value stores it in
 * InterstitialAdManager. Each registers an InterstitialContentCallback of the matching kind.
 */
public final class AdLoadCallback extends InterstitialAdLoadCallback {
    public final int kind;
    public final Object owner;

    // kind 0: splash manager callback, 1: interstitial manager callback
    public AdLoadCallback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(interstitialAd, "interstitialAd");
                SplashAdManager.loading = false;
                SplashAdManager.interstitialAd = interstitialAd;
                // Registering the InterstitialContentCallback right after loading means closing or failing to
                // show this ad clears its static slot.
                interstitialAd.setFullScreenContentCallback(new InterstitialContentCallback(0, owner));
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(interstitialAd, "interstitialAd");
                InterstitialAdManager.loading = false;
                InterstitialAdManager.interstitialAd = interstitialAd;
                interstitialAd.setFullScreenContentCallback(new InterstitialContentCallback(1, owner));
                break;
            }
        }
    }

    /**
     * Clearing loading lets the next show call start a new load.
     */
    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        switch (kind) {
            case 0: {
                SplashAdManager.interstitialAd = null;
                SplashAdManager.loading = false;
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
