/*
 * Decides when an interstitial ad is shown and keeps the caller waiting until the ad flow ends.
 * requestShow throttles calls to one per 700 ms and stores the caller's listener in callback. It
 * then applies an opener count, an ad configuration check and a pacing counter before calling
 * show, and each of those checks that skips the ad runs the listener at once. show uses a splash
 * ad, then an already loaded interstitial, and otherwise starts a load behind a loading dialog
 * timed by AdCountdownTimer. Ads and flags live in statics that AdLoadCallback,
 * InterstitialContentCallback and AdCountdownTimer read and write, and whichever of them ends the
 * flow runs and clears callback.
 */
package app.ads;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.lorvalix.speechtotextforwa.R;
import com.lorvalix.speechtotextforwa.activities.SpeechToTextApp;
import com.lorvalix.speechtotextforwa.model.AdInfoData;
import com.google.android.play.core.appupdate.AdSettings;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import kotlin.jvm.internal.Intrinsics;

import app.parcel.AdHolder;
import app.model.registry.SplashAdManager;

import common.AdDoneListener;
import common.CountdownTimer;

/**
 * Coordinates interstitial ad loading, display and the loading countdown
 * dialog.
 */
public final class InterstitialAdManager {

    /**
     * These statics are shared with AdLoadCallback, InterstitialContentCallback and AdCountdownTimer. loading
     * blocks duplicate load requests, and showing is set while an ad is being displayed.
     */
    public static InterstitialAdManager instance;
    /**
     * Set before InterstitialAd.load is called, and cleared by AdLoadCallback or wherever no load
     * is made.
     */
    public static boolean loading;
    public static boolean showing;
    /**
     * Starts at 1 and is compared with AdSettings.interstitialOpener() in requestShow. Requests are passed over until
     * callCount reaches that value.
     */
    public static int callCount = 1;
    /**
     * Pacing counter for requestShow. As a static int it starts at 0, so with
     * interstitialCounter() at 3 the first ad comes on the fourth qualifying request: showCount
     * goes 0, 1, 2, 3, and then matches.
     */
    public static int showCount;
    /**
     * Set by AdLoadCallback kind 1 on load and cleared on load failure.
     * InterstitialContentCallback also clears it when the ad closes or fails to show, so it is
     * non-null from a successful load until one of those events.
     */
    public static InterstitialAd interstitialAd;

    /**
     * Listener of the latest accepted requestShow; a new request overwrites one that is still
     * pending.
     */
    public AdDoneListener callback;
    public Dialog dialog;
    public AdCountdownTimer countdownTimer;
    /**
     * The clock starts at construction, so a requestShow within 700 ms of creating the manager is
     * dropped; e.g. at 500 ms, 500 < 700.
     */
    public long lastShowTime = System.currentTimeMillis();
    public final long minInterval = 700L;

    /**
     * Tries sources in order: an ad held by SplashAdManager, then an already loaded
     * interstitial. Otherwise it loads one behind a dialog, and AdCountdownTimer either shows it
     * or gives up after 5 s.
     */
    public void show(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        InterstitialAd interstitial = SplashAdManager.interstitialAd;
        if (interstitial != null) {
            if (SplashAdManager.instance == null) {
                SplashAdManager.instance = new SplashAdManager();
            }
            SplashAdManager manager = SplashAdManager.instance;
            if (manager != null) {
                // Hands the pending callback to SplashAdManager so its InterstitialContentCallback runs it
                // when that ad closes.
                manager.callback = callback;
            }
            if (interstitial != null) {
                interstitial.show(activity);
            }
        } else {
            InterstitialAd ad = interstitialAd;
            if (ad != null) {
                // The content callback attached when this ad loaded runs callback once the ad
                // closes or fails to show.
                ad.show(activity);
            } else {
                // When offline, the listener runs now and showCount is set to the counter, so the
                // next request that reaches pacing shows an ad at once.
                boolean netConnected = AdSettings.isNetworkConnected(activity);
                if (!netConnected) {
                    AdDoneListener cb = callback;
                    if (cb != null) {
                        cb.onResult();
                        callback = null;
                    }

                    showCount = AdSettings.interstitialCounter();
                    return;
                }

                try {
                    // Any earlier countdown is stopped before a new one starts, so an old timer
                    // does not act on the new dialog.
                    CountdownTimer timer = countdownTimer;
                    if (timer != null) {
                        timer.cancel();
                        CountdownTimer timer2 = countdownTimer;
                        if (timer2 != null) {
                            timer2.dispose();
                        }
                    }
                } catch (Exception e) {
                }
                ad = interstitialAd;
                // loading keeps a second load from starting while one is in flight; AdLoadCallback
                // clears it on success or failure.
                if (ad == null && AdSettings.isNetworkConnected(activity) && !loading) {
                    loading = true;
                    try {
                        AdInfoData adInfo = null;
                        boolean enabled = false;
                        if (SpeechToTextApp.instance != null) {
                            adInfo = SpeechToTextApp.loadAdInfo();
                        }
                        if (adInfo != null) {
                            if (interstitialAd == null) {
                                if (adInfo.getAdmobinter() != null && !TextUtils.isEmpty(adInfo.getAdmobinter())) {
                                    enabled = true;
                                }
                                // A load needs a non-empty unit id and an ad status accepted by
                                // fd.AdStatus.isEnabled.
                                if (enabled && adInfo.getAdstatus() != null && !TextUtils.isEmpty(adInfo.getAdstatus()) && fd.AdStatus.isEnabled(adInfo.getAdstatus())) {
                                    AdRequest.Builder options = new AdRequest.Builder();
                                    AdRequest request = options.build();
                                    String adUnitId = adInfo.getAdmobinter();
                                    Intrinsics.checkNotNull(adUnitId);
                                    InterstitialAd.load(activity, adUnitId, request, new AdLoadCallback(1, this));
                                } else {
                                    // Clearing loading here lets a later call try again once the
                                    // configuration allows a load.
                                    interstitialAd = null;
                                    loading = false;
                                }
                            } else {
                                loading = false;
                            }
                        } else {
                            loading = false;
                        }
                    } catch (Exception e) {
                    }
                }
                // The old dialog is dismissed before the field is replaced, since nothing
                // references it afterwards.
                dismissDialog();
                dialog = new Dialog(activity);
                Window window = dialog.getWindow();
                if (window != null) {
                    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                }
                Dialog dialog2 = dialog;
                if (dialog2 != null) {
                    // Window features must be requested before setContentView.
                    dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
                }
                Dialog dialog3 = dialog;
                if (dialog3 != null) {
                    dialog3.setContentView(R.layout.dialog_loading);
                }
                Dialog dialog4 = dialog;
                if (dialog4 != null) {
                    // Back cannot close the dialog; only dismissDialog, called by the timer or
                    // after a failed show, removes it.
                    dialog4.setCancelable(false);
                }
                Dialog dialog5 = dialog;
                Window window2 = null;
                if (dialog5 != null) {
                    window2 = dialog5.getWindow();
                }
                if (window2 != null) {
                    window2.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                }
                Dialog dialog6 = dialog;
                if (dialog6 != null) {
                    Window window3 = dialog6.getWindow();
                    if (window3 != null) {
                        window3.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    }
                }
                WindowManager.LayoutParams attributes = null;
                if (window2 != null) {
                    attributes = window2.getAttributes();
                }
                if (attributes != null) {
                    attributes.gravity = Gravity.CENTER;
                }
                if (window2 != null) {
                    // Without FLAG_DIM_BEHIND, setDimAmount has no visible effect.
                    window2.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                }
                if (window2 != null) {
                    window2.setDimAmount(0.82f);
                }
                if (window2 != null) {
                    window2.setAttributes(attributes);
                }
                try {
                    // Showing a dialog for a finishing activity fails, so the show is skipped in
                    // that case and any show error is swallowed.
                    if (!activity.isFinishing()) {
                        Dialog dialog7 = dialog;
                        if (dialog7 != null) {
                            dialog7.show();
                        }
                    }
                } catch (Exception e) {
                }
                // The timer starts even when no load was started, e.g. when loading was already
                // true or the configuration was off. If no ad arrives in time, its finish step
                // runs the listener.
                countdownTimer = new AdCountdownTimer(this, activity);
                countdownTimer.start();
            }
        }
    }

    /**
     * A call dropped by the throttle never stores or runs its listener. With adsBlocked, the
     * listener runs at once, with no ad.
     */
    public void requestShow(Activity activity, AdDoneListener listener) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        long currentTimeMillis = System.currentTimeMillis();
        // Dropped calls leave callback and lastShowTime untouched. Because AdCountdownTimer also
        // refreshes lastShowTime, a call within 700 ms of a countdown tick is dropped too.
        if (currentTimeMillis - lastShowTime < minInterval) {
            return;
        }
        lastShowTime = currentTimeMillis;
        callback = listener;
        if (AdHolder.adsBlocked) {
            if (listener != null) {
                callback = null;
                listener.onResult();
            }
            return;
        }

        skip:
        {
            try {
                // With interstitialOpener() at 3, the first two requests only raise callCount to 2
                // and then 3. From the third request on, this check passes and callCount stays at
                // 3. If interstitialOpener throws, the check is skipped.
                if (callCount < AdSettings.interstitialOpener()) {
                    callCount++;
                    break skip;
                }
            } catch (Exception e) {
            }

            try {
                AdInfoData adInfo = null;
                if (SpeechToTextApp.instance != null) {
                    adInfo = SpeechToTextApp.loadAdInfo();
                }
                // Ads count as enabled only with a non-empty ad status that fd.AdStatus.isEnabled
                // accepts and a non-empty unit id; a missing configuration or any exception skips
                // the ad.
                boolean adsEnabled = adInfo != null && adInfo.getAdstatus() != null && !TextUtils.isEmpty(adInfo.getAdstatus()) && fd.AdStatus.isEnabled(adInfo.getAdstatus());

                if (!adsEnabled || adInfo.getAdmobinter() == null) {
                    break skip;
                }
                if (TextUtils.isEmpty(adInfo.getAdmobinter())) {
                    break skip;
                }
            } catch (Exception e) {
                break skip;
            }

            // Paces ads with showCount. If AdSettings.interstitialCounter() returns 3 and showCount is 1, the first two
            // requests skip the ad, and the third shows it and resets showCount to 1.
            if (AdSettings.interstitialCounter() <= 1) {
                // A counter of 1 or less shows an ad on every request and leaves showCount
                // unchanged.
                show(activity);
            } else if (AdSettings.interstitialCounter() == showCount) {
                showCount = 1;
                show(activity);
            } else {
                AdDoneListener cb = callback;
                if (cb != null) {
                    cb.onResult();
                    callback = null;
                }
                showCount++;
            }
            return;
        }

        // Every break skip ends here: the listener runs with no ad and is then cleared.
        AdDoneListener cb = callback;
        if (cb != null) {
            cb.onResult();
            callback = null;
        }
    }

    /**
     * Does nothing when there is no dialog or it is not showing. Errors from dismiss are
     * swallowed, so the timer and the callbacks can call this at any point.
     */
    public void dismissDialog() {
        try {
            Dialog dialog2 = dialog;
            if (dialog2 != null && dialog2.isShowing()) {
                Dialog dialog3 = dialog;
                if (dialog3 != null) {
                    dialog3.dismiss();
                }
            }
        } catch (Exception e) {
        }
    }
}
