package app.listeners

import app.ads.InterstitialAdManager
import app.model.registry.SplashAdManager
import com.lorvalix.speechtotextforwa.activities.SplashActivity
import com.google.android.play.core.appupdate.AdSettings
import common.AdDoneListener
import common.CountdownTimer
import kotlin.jvm.internal.Ref

/**
 * The duration is read once at construction. Ticks come every 500 ms and are ignored.
 */
class SplashTimer(millisInFuture: Ref.LongRef, private val activity: SplashActivity)
    : CountdownTimer(millisInFuture.element, 500) {

    override fun onTick() {

    }

    override fun onFinish() {
        if (activity.isNetworkAvailable()) {
            // When AdSettings.isSplashInterstitialOff() is true, the update check is skipped.
            if (AdSettings.isSplashInterstitialOff()){
                activity.scheduleNavigation(250)
            }else{
                // Creates the shared manager only on first use.
                if (SplashAdManager.instance == null) {
                    SplashAdManager.instance = SplashAdManager()
                }
                val updateManager = SplashAdManager.instance
                if (updateManager != null) {
                    updateManager.callback = SplashCallback(activity)

                    // AdSettings.isSplashInterstitialOff() is checked again after the callback is set. If it is now true, the
                    // callback runs at once (navigation) and is cleared.
                    if (AdSettings.isSplashInterstitialOff()) {
                        val listener = updateManager.callback as AdDoneListener?
                        if (listener != null) {
                            listener.onResult()
                            updateManager.callback = null
                        }
                    } else {
                        // Sets showCount to AdSettings.interstitialCounter() - 1 when that is above 2, otherwise
                        // to 1. Example: a counter of 5 gives 4, and 2 gives 1.
                        if (AdSettings.interstitialOpener() <= 1) {
                            if (AdSettings.interstitialCounter() > 2){
                                InterstitialAdManager.showCount = AdSettings.interstitialCounter() - 1
                            } else{
                                InterstitialAdManager.showCount = 1
                            }
                        }
                        if (SplashAdManager.interstitialAd != null) {
                            SplashAdManager.interstitialAd?.show(activity)
                        } else {
                            // Without a loaded splash ad, the callback runs at once and showCount
                            // becomes AdSettings.interstitialCounter(). This overrides the value set above.
                            val listener = updateManager.callback as AdDoneListener?
                            if (listener != null) {
                                listener.onResult()
                                updateManager.callback = null
                            }
                            InterstitialAdManager.showCount = AdSettings.interstitialCounter()
                        }
                    }
                }
            }
        }else{
            try {
                val internetDialog = activity.internetDialog
                if (internetDialog != null) {
                    // Only a dialog that is showing is dismissed, so a new one is not stacked on
                    // it. Failures are ignored.
                    val showingDialog = if (!internetDialog.isShowing) null else internetDialog
                    showingDialog?.dismiss()
                }
            } catch (e: Exception) {
            }
            activity.showNoInternetDialog()
        }
    }
}
