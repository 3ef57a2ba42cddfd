/*
 * Starts the Google Mobile Ads SDK with an AdsInitializationListener and ignores any exception the
 * call throws.
 */
package app.listeners

import com.lorvalix.speechtotextforwa.activities.SpeechToTextApp
import com.google.android.gms.ads.MobileAds

suspend fun AdsInitCoroutine(activity: SpeechToTextApp) {
    try {
        MobileAds.initialize(activity, AdsInitializationListener())
    }catch (e : java.lang.Exception){

    }

}
