/*
 * A launcher splash screen that checks connectivity first, then either starts a remote config
 * fetch and a countdown timer, or shows a blocking no-internet dialog. loadAds installs an
 * AdHolder, reads ad info and either loads a splash interstitial through SplashAdManager or falls
 * back to scheduleNavigation after a short delay. scheduleNavigation cancels the timer and any
 * pending DelayedTask before it navigates or posts a new one. The static canShowAppOpenAd flag is
 * false while the splash runs and is set true once navigation is scheduled or the activity is
 * destroyed. openNextScreen picks the next activity from AdSettings values and the intro
 * preference "is_show".
 */
package com.lorvalix.speechtotextforwa.activities

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.CloseClickListener
import configtasks.SetConfigSettingsTask
import configtasks.RemoteConfigFetchListener
import com.airbnb.lottie.DelayedTask
import com.bumptech.glide.RatingPreferences
import com.lorvalix.speechtotextforwa.R
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.android.material.datepicker.StartFlowClickListener
import com.google.android.play.core.appupdate.AdSettings
import fd.AdStatus
import app.parcel.AdHolder
import concurrency.Tasks
import app.listeners.SplashCallback
import app.listeners.SplashTimer
import components.ComponentRegistry
import app.util.ViewCompatHelper
import kotlin.jvm.internal.Ref
import app.model.registry.SplashAdManager
import app.ads.InterstitialAdManager
import app.ads.PreferenceStore
import tasks.ListenerWrapper
import tasks.TaskRegistry
import app.tasks3.TaskUtils
import ads.AdBannerLoader
import config.RemoteConfig
import config.RemoteConfigProvider

@Suppress("DEPRECATION")
class SplashActivity : AppCompatActivity(){

    /**
     * Companion fields are static, so they outlive a single SplashActivity; a new instance's
     * startTimer cancels the timer left by an earlier one, and adRequested stays true for the rest
     * of the process once set.
     */
    companion object{
        @JvmField var countdownTimer: SplashTimer?=null
        @JvmField var instance: SplashActivity? =null
        var adRequested=false
    }

    var notificationScreen: String? =null
    var introPrefs: PreferenceStore?=null

    /**
     * Left empty so a back press during the splash does nothing and the user waits for navigation.
     */
    override fun onBackPressed() {
    }
    var internetDialog: Dialog?=null
    /**
     * Created only in scheduleNavigation; while it is null, the removeCallbacks calls are skipped
     * and timeoutTask!! is never evaluated.
     */
    @JvmField var handler: Handler?=null
    @JvmField var timeoutTask: DelayedTask?=null

    /**
     * Pausing here and resuming in onResume keeps the countdown from running out while the splash
     * is not visible.
     */
    override fun onPause() {
        try {
            countdownTimer?.pause()
        }catch (e:Exception){

        }
        super.onPause()
    }
    override fun onResume() {
        super.onResume()
        try {
            countdownTimer?.resume()
        }catch (e:Exception){

        }
    }

    override fun onDestroy() {
        // Re-enables app-open ads and clears the timer and posted task so neither fires after the
        // activity is gone.
        SpeechToTextApp.canShowAppOpenAd=true
        try{
            handler?.removeCallbacks(timeoutTask!!)
        }catch (e:Exception){

        }
        try {
            countdownTimer?.pause()
            countdownTimer?.cancel()
        }catch (e:Exception){

        }
        super.onDestroy()
    }

    val app=SpeechToTextApp.instance
    var startTime=System.currentTimeMillis()
    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        // These flags are reset before anything else so no app-open ad or leftover banner state
        // from an earlier run is used while the splash shows.
        SpeechToTextApp.canShowAppOpenAd=false
        AdHolder.isShowingAd=false
        AdBannerLoader.loaded=false
        super.onCreate(savedInstanceState)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = resources.getColor(R.color.purple_200)

        // When the launcher icon is tapped while the app's task already exists, this copy finishes
        // instead of restarting the flow on top of it.
        if (!isTaskRoot && intent.hasCategory(Intent.CATEGORY_LAUNCHER) && intent.action != null && intent.action == Intent.ACTION_MAIN) {
            finish()
            return
        }
        setContentView(R.layout.activity_splash)
        // Kept so openNextScreen can forward it to MainActivity.
        notificationScreen= intent.getStringExtra("notificationscreen")
        introPrefs= PreferenceStore(this)

        instance=this@SplashActivity
        // Without a connection neither the config fetch nor the timer starts; the dialog's buttons
        // decide what happens next.
        if (isNetworkAvailable()){
            initRemoteConfig()
            startTimer()
        }else{
            showNoInternetDialog()
        }
    }

    fun openNextScreen(){
        // Traced choices: appScreenNumber 1 with the tour off goes to StartActivity;
        // appScreenNumber 0, tour on and "is_show" already true goes to MainActivity with the
        // notification extra. The intro screen opens only when the tour is on and "is_show" is
        // false; a null introPrefs counts as already shown.
        if (AdSettings.appScreenNumber() >= 1) {
            if (AdSettings.isSplashTourOn()) {
                val showIntro = introPrefs != null && !introPrefs!!.prefs.getBoolean("is_show", false)
                if (showIntro) {
                    startActivity(Intent(this@SplashActivity, after_splash_one_Activity::class.java).putExtra("fromComing","Splash"))
                } else {
                    startActivity(Intent(this@SplashActivity, StartActivity::class.java))
                }
                finish()
            } else {
                startActivity(Intent(this@SplashActivity, StartActivity::class.java))
                finish()
            }
        } else {
            if (AdSettings.isSplashTourOn()) {
                val showIntro = introPrefs != null && !introPrefs!!.prefs.getBoolean("is_show", false)
                if (showIntro) {
                    startActivity(Intent(this@SplashActivity, after_splash_one_Activity::class.java).putExtra("fromComing","Splash"))
                } else {
                    startActivity(Intent(this@SplashActivity, MainActivity::class.java).putExtra("notificationscreen",notificationScreen))
                }
                finish()
            }else{
                startActivity(Intent(this@SplashActivity, MainActivity::class.java).putExtra("notificationscreen",notificationScreen))
                finish()
            }
        }
    }

    fun loadAds() {

        try {
            // The holder is built only when the application instance was available when this
            // activity was created.
            if (app != null) {
                val adHolder = AdHolder(10)
                AdHolder.application = app
                SpeechToTextApp.adManager = adHolder
            }
        }catch (e:Exception){

        }
        try {
            val adInfoData = if (SpeechToTextApp.instance!=null) SpeechToTextApp.loadAdInfo() else null
            // Ad info that is null, has an empty status or a status AdStatus rejects takes the
            // else branch and navigates after 250 ms.
            if (adInfoData!=null && adInfoData.adstatus!=null && !TextUtils.isEmpty(adInfoData.adstatus) && AdStatus.isEnabled(adInfoData.adstatus!!)) {
                if (!AdSettings.isSplashInterstitialOff()) {
                    if (SplashAdManager.instance==null){
                        SplashAdManager.instance= SplashAdManager()
                    }
                    SplashAdManager.instance?.loadAd(this)
                }else{
                    // The canShowAppOpenAd check skips a second schedule, because
                    // scheduleNavigation and onDestroy both set it true.
                    if (!SpeechToTextApp.canShowAppOpenAd && !isDestroyed && !isFinishing){
                        scheduleNavigation(500)
                    }
                }
                InterstitialAdManager.showCount=AdSettings.interstitialCounter()
                // The native ad is preloaded once per process, and only when the intro screen is
                // about to show; a null introPrefs throws inside the inner try and skips the
                // preload.
                if (!adRequested) {
                    adRequested = true
                    AdBannerLoader.loaded = false
                    try {
                        if (adInfoData.admobnative!=null && !TextUtils.isEmpty(adInfoData.admobnative) && AdSettings.isSplashTourOn() && !introPrefs!!.prefs.getBoolean("is_show", false)){
                            AdBannerLoader.preload(this)
                        }
                    }catch (e:Exception){}
                }
                // The app-open ad needs both a non-empty id and the adManager installed at the top
                // of this method.
                if (adInfoData.admobappopen != null && !TextUtils.isEmpty(adInfoData.admobappopen) && SpeechToTextApp.adManager!=null){
                    ViewCompatHelper.loadAppOpenAd()
                }
            }else {
                if (!SpeechToTextApp.canShowAppOpenAd && !isDestroyed && !isFinishing){
                    scheduleNavigation(250)
                }
            }
        }catch (e:Exception){
            // Any failure while reading or acting on ad info still moves the user on after 250 ms
            // instead of leaving the splash stuck.
            if (!SpeechToTextApp.canShowAppOpenAd && !isDestroyed && !isFinishing){
                scheduleNavigation(250)
            }
        }
    }

    fun startTimer(){
        SpeechToTextApp.canShowAppOpenAd=false
        try {
            countdownTimer?.pause()
            countdownTimer?.cancel()
        }catch (e:Exception){

        }
        // The duration goes into a mutable LongRef holder handed to SplashTimer: 6000 ms by
        // default, or 5000 ms when "iskeyresponsegot" is true in the default preferences.
        val millis=Ref.LongRef()

        millis.element=6000
        try {
            RatingPreferences.loadPreferences(this)
            val keyResponseGot=if (ViewCompatHelper.defaultPreferences!=null) ViewCompatHelper.defaultPreferences!!.getBoolean("iskeyresponsegot",false) else false
            if(keyResponseGot){
                millis.element=5000
            }
        }catch (e:Exception){

        }
        countdownTimer= SplashTimer(millis, this@SplashActivity)
        countdownTimer?.start()
    }

    fun scheduleNavigation(duration: Long) {
        // Setting the flag first marks navigation as started, so the guarded calls in loadAds do
        // not schedule again.
        SpeechToTextApp.canShowAppOpenAd = true
        dismissDialog()
        try {
            countdownTimer?.pause()
            countdownTimer?.cancel()
        }catch (e:Exception){}
        try {
            handler?.removeCallbacks(timeoutTask!!)
        }catch (e:Exception){}
        // 50 ms is treated as "go now" and opens the next screen directly; any other value, such
        // as 250 or 500, posts a fresh DelayedTask after that many milliseconds.
        if (duration==50L) {
            openNextScreen()
        } else {
            timeoutTask= DelayedTask(10, this)
            // Handler() with no argument binds to the calling thread's looper, here the main
            // thread.
            handler= Handler()
            handler?.postDelayed(timeoutTask!!, duration)
        }
    }

    @SuppressLint("MissingPermission")
    fun isNetworkAvailable(): Boolean {
        var isAvailable=false
        try {
            val connectivityManager = getSystemService( Activity.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetworkInfo = connectivityManager.activeNetworkInfo
            if (activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting) {
                isAvailable=true
            }
        }catch (e:Exception){}
        return isAvailable
    }

    @Suppress("DEPRECATION")
    fun showNoInternetDialog() {
        internetDialog = Dialog(this)
        internetDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        internetDialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        internetDialog?.setContentView(R.layout.common_internet)
        internetDialog?.setCancelable(false)
        val window = internetDialog?.window
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        internetDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val params = window?.attributes
        params?.gravity = Gravity.CENTER
        window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        window?.setDimAmount(0.82f)
        window?.setAttributes(params)
        try{
            handler?.removeCallbacks(timeoutTask!!)
        }catch (e:Exception){}
        val btnRetry = internetDialog?.findViewById<TextView>(R.id.button_1)
        val btnExit = internetDialog?.findViewById<TextView>(R.id.button_2)
        try{
            countdownTimer?.pause()
            countdownTimer?.cancel()
        }catch (e:Exception){

        }
        btnRetry?.setOnClickListener(StartFlowClickListener(5, this))
        btnExit?.setOnClickListener(CloseClickListener(9, this))
        try {
            // Skipped while the activity is finishing, and the try also catches a failure to
            // attach the dialog window.
            if (!isFinishing) {
                internetDialog?.show()
            }
        }catch (e:Exception){
        }
    }

    fun dismissDialog(){
        // Safe to call when no dialog was ever created or it is already hidden.
        try{
            if (internetDialog!=null && internetDialog!!.isShowing){
                internetDialog?.dismiss()
            }
        }catch (e:Exception){}
    }

    fun initRemoteConfig(){
        // Ensures the InterstitialAdManager singleton exists, then fetches RemoteConfig from
        // ComponentRegistry and submits its settings with a 10-second minimum fetch interval. If
        // any of this throws, the method returns without listeners, and only the countdown started
        // in onCreate remains to move the splash on.
        var remoteConfig: RemoteConfig? =null
        val task = try {
            if (InterstitialAdManager.instance == null) {
                InterstitialAdManager.instance = InterstitialAdManager()
            }
            var fetchInterval = 3
            remoteConfig = ComponentRegistry.getInstance().get(RemoteConfigProvider::class.java).getConfig()
            val builder = FirebaseRemoteConfigSettings().apply {
                minimumFetchIntervalInSeconds = 10L
            }
            val interval = FirebaseRemoteConfigSettings().apply {
                minimumFetchIntervalInSeconds = builder.minimumFetchIntervalInSeconds
            }
            Tasks.call(
                remoteConfig!!.listeners,
                SetConfigSettingsTask(remoteConfig!!, fetchInterval, interval)
            )
            remoteConfig!!.task
        }catch (e:Exception){
            return
        }

        // Both completion listeners share the task's listener queue and are tied to this activity
        val listeners = task.listeners
        try {
            // The settings listener is added and registered before the splash callback, so it sits
            // ahead of it in the queue; each is registered with TaskRegistry for this activity and
            // followed by its own start call.
            val settingsListener = ListenerWrapper(
                TaskUtils.executor,
                RemoteConfigFetchListener(remoteConfig!!, 5, this)
            )
            listeners.addListener(settingsListener)
            TaskRegistry.getInstance(this).register(settingsListener)
            task.start()

            val splashListener = ListenerWrapper(TaskUtils.executor, SplashCallback(this))
            listeners.addListener(splashListener)
            TaskRegistry.getInstance(this).register(splashListener)
            task.start()
        }catch (e:Exception){}
    }
}
