/*
 * Reacts to full-screen events of a loaded interstitial for either manager. Dismissal and show
 * failure clear the matching static ad slot, so the next request has to load again; they also
 * reset InterstitialAdManager.showing and run the target's pending callback once. The start of
 * display sets showing. The target is cast according to kind, so kind 0 must carry a
 * SplashAdManager and any other kind an InterstitialAdManager.
 */
package app.ads;

import app.model.registry.SplashAdManager;

import com.google.android.play.core.appupdate.AdSettings;

import common.AdDoneListener;
import common.CountdownTimer;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Shared by both ad managers. A kind of 0 targets SplashAdManager; any other value is handled
 * as InterstitialAdManager.
 */
public final class InterstitialContentCallback extends FullScreenContentCallback {
    public final int kind;
    public final Object target;

    // kind 0: splash manager callback, 1: interstitial manager callback
    public InterstitialContentCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        switch (kind) {
            case 0: {
                SplashAdManager.interstitialAd = null;
                // Both kinds share the single showing flag on InterstitialAdManager.
                InterstitialAdManager.showing = false;
                SplashAdManager manager = (SplashAdManager) target;
                AdDoneListener cb = manager.callback;
                if (cb != null) {
                    cb.onResult();
                    // Cleared after running so a later event on the same ad cannot run it again.
                    manager.callback = null;
                }
                break;
            }
            default: {
                InterstitialAdManager.interstitialAd = null;
                InterstitialAdManager.showing = false;
                InterstitialAdManager manager = (InterstitialAdManager) target;
                AdDoneListener cb = manager.callback;
                if (cb != null) {
                    cb.onResult();
                    manager.callback = null;
                }
                break;
            }
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        switch (kind) {
            case 0: {
                // A show failure also clears the splash slot, so InterstitialAdManager.show does
                // not pick the failed ad again.
                SplashAdManager.interstitialAd = null;
                InterstitialAdManager.showing = false;
                SplashAdManager manager = (SplashAdManager) target;
                AdDoneListener cb = manager.callback;
                if (cb != null) {
                    cb.onResult();
                    manager.callback = null;
                }
                break;
            }
            default: {
                InterstitialAdManager.interstitialAd = null;
                InterstitialAdManager.showing = false;
                InterstitialAdManager manager = (InterstitialAdManager) target;
                // Timer and dialog teardown happens only while a callback is pending; without one,
                // they are left as they are.
                if (manager.callback != null) {
                    try {
                        // Stopped so the countdown's finish step does not run after this failure
                        // has already ended the flow.
                        CountdownTimer countdownTimer = manager.countdownTimer;
                        if (countdownTimer != null) {
                            countdownTimer.cancel();
                            CountdownTimer timer2 = manager.countdownTimer;
                            if (timer2 != null) {
                                timer2.dispose();
                            }
                        }
                    } catch (Exception e) {
                    }

                    manager.dismissDialog();
                    // Setting showCount to the counter makes the next request that reaches pacing
                    // show an ad at once; e.g. a counter of 3 gives showCount 3.
                    InterstitialAdManager.showCount = AdSettings.interstitialCounter();
                    AdDoneListener cb = manager.callback;
                    if (cb != null) {
                        cb.onResult();
                        manager.callback = null;
                    }
                }
                break;
            }
        }
    }

    @Override
    public void onAdShowedFullScreenContent() {
        switch (kind) {
            case 0: {
                InterstitialAdManager.showing = true;
                break;
            }
            default: {
                InterstitialAdManager.showing = true;
                break;
            }
        }
    }
}
