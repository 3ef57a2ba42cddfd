/*
 * Application subclass that sets up process-wide state at launch and tracks which activity is
 * current. onCreate opens the ad preferences, starts ad setup on an IO coroutine, initializes
 * Firebase, subscribes to messaging topics, turns on StrictMode detection and only then registers
 * itself for activity and process lifecycle callbacks. The activity callbacks keep
 * AdHolder.currentActivity and isAppInForeground up to date, and a pause stops any interstitial
 * countdown and closes its dialog. When the process returns to the foreground, onStart posts a
 * delayed AdLoadRunnable unless an interstitial is showing or canShowAppOpenAd is false.
 */
package com.lorvalix.speechtotextforwa.activities;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.ads.InterstitialAdManager;
import app.listeners.AdLoadRunnable;
import app.listeners.AdsInitCoroutineKt;
import app.parcel.AdHolder;

import com.lorvalix.speechtotextforwa.model.AdInfoData;
import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import androidx.multidex.MultiDex;

import common.CountdownTimer;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class SpeechToTextApp extends Application implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
    /**
     * Set at the start of onCreate, so it is null for any code that runs before the Application is
     * created.
     */
    public static SpeechToTextApp instance;
    public static AdHolder adManager;
    /**
     * Starts true and is read by onStart; nothing in this class sets it false.
     */
    public static boolean canShowAppOpenAd = true;
    public static boolean isAppInForeground = true;
    /**
     * Stays null until onCreate opens it, and remains null if opening fails; loadAdInfo allows for
     * that.
     */
    public static SharedPreferences adPreferences;
    /**
     * Gains one entry each time a matching activity resumes and is never cleared here, so repeated
     * resumes add duplicates.
     */
    public static final ArrayList resumedActivityNames = new ArrayList();
    /**
     * Parses the JSON kept under app_details. If the preferences are not open, null is passed to
     * Gson and null comes back; any parse exception is swallowed, so the caller gets null in that
     * case too.
     */
    public static AdInfoData loadAdInfo() {
        AdInfoData storedInfo = null;
        try {
            SharedPreferences sharedPreferences = adPreferences;
            storedInfo = new Gson().fromJson(sharedPreferences != null ? sharedPreferences.getString("app_details", "") : null, AdInfoData.class);
        } catch (Exception e) {
        }
        return storedInfo;
    }

    public final void attachBaseContext(Context context) {
        super.attachBaseContext(context);
        // MultiDex has to be installed here, before onCreate runs and before classes from
        // secondary dex files are loaded.
        MultiDex.install(this);
    }

    /**
     * Created, started and resumed all update the current activity, so ad code always sees the
     * latest visible screen.
     */
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        AdHolder.currentActivity = activity;
    }

    public final void onActivityDestroyed(Activity activity) {
    }

    /**
     * Runs two independent try blocks: the first pauses and then cancels the interstitial
     * countdown, the second dismisses the ad dialog. Each block creates the manager singleton if
     * it is absent, so a pause before any ad exists leaves an empty manager behind.
     */
    public final void onActivityPaused(Activity activity) {
        CountdownTimer countdownTimer;
        isAppInForeground = false;
        try {
            if (InterstitialAdManager.instance == null) {
                InterstitialAdManager.instance = new InterstitialAdManager();
            }
            InterstitialAdManager timerOwner = InterstitialAdManager.instance;
            if ((timerOwner != null ? timerOwner.countdownTimer : null) != null) {
                if (timerOwner == null) {
                    InterstitialAdManager.instance = new InterstitialAdManager();
                }
                InterstitialAdManager managerToPause = InterstitialAdManager.instance;
                if (!(managerToPause == null || (countdownTimer = managerToPause.countdownTimer) == null)) {
                    countdownTimer.pause();
                }
                if (InterstitialAdManager.instance == null) {
                    InterstitialAdManager.instance = new InterstitialAdManager();
                }
                InterstitialAdManager managerToCancel = InterstitialAdManager.instance;
                if (!(managerToCancel == null || managerToCancel.countdownTimer == null)) {
                    managerToCancel.countdownTimer.cancel();
                }
            }
        } catch (Exception e) {
            // The exception is only logged and control falls through to the dialog block; the
            // early return happens only if printing the trace itself fails.
            try {
                e.printStackTrace();
            } catch (Exception printError) {
                printError.printStackTrace();
                return;
            }
        }
        try {
            if (InterstitialAdManager.instance == null) {
                InterstitialAdManager.instance = new InterstitialAdManager();
            }
            InterstitialAdManager dialogOwner = InterstitialAdManager.instance;
            if ((dialogOwner != null ? dialogOwner.dialog : null) != null) {
                if (dialogOwner == null) {
                    InterstitialAdManager.instance = new InterstitialAdManager();
                }
                InterstitialAdManager managerToDismiss = InterstitialAdManager.instance;
                if (managerToDismiss != null) {
                    // Returning here ends the method; nothing follows the dialog block.
                    managerToDismiss.dismissDialog();
                    return;
                }
                return;
            }
        } catch (Exception dialogError) {
            dialogError.printStackTrace();
        }
    }

    public final void onActivityResumed(Activity activity) {
        isAppInForeground = true;
        AdHolder.currentActivity = activity;
        try {
            // The local class name is lowercased in the default locale and matched by substring,
            // so any class whose name contains the marker is recorded.
            String className = String.valueOf(activity.getLocalClassName());
            Locale locale = Locale.getDefault();
            String data = className.toLowerCase(locale);
            if (data.contains("playcoredialogwrapperactivity")) {
                resumedActivityNames.add("playcoredialogwrapperactivity");
            }
        } catch (Exception e) {
        }
    }

    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    public final void onActivityStarted(Activity activity) {
        AdHolder.currentActivity = activity;
    }

    public final void onActivityStopped(Activity activity) {
    }

    public final void onCreate() {

        List<String> topics;
        super.onCreate();
        instance = this;

        try {
            // If this throws, adPreferences stays null and loadAdInfo returns null.
            adPreferences = getApplicationContext().getSharedPreferences("MyAdsPrefs", Context.MODE_PRIVATE);
        } catch (Exception prefsError) {
        }
        try {
            // Fire-and-forget launch on the IO dispatcher; onCreate does not wait for it, so ad
            // setup may still be running when the first activity appears.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> AdsInitCoroutineKt.AdsInitCoroutine(this, continuation));
        } catch (Exception adsInitError) {
        }
        try {
            FirebaseApp.initializeApp(this);
        } catch (Exception firebaseInitError) {
        }
        try {
            // Builds the version topic name. For example, RELEASE "9" becomes "09" and gives
            // android_v09, "13" stays as it is, and "8.1" fails to parse and is used unchanged,
            // giving android_v8.1.
            String release = Build.VERSION.RELEASE;
            try {
                int version = Integer.parseInt(release);
                // Single-digit versions get a leading zero in the topic name
                if (version >= 1 && version <= 9) {
                    release = "0".concat(release);
                }
            } catch (NumberFormatException ignored) {
            }
            topics = new ArrayList<>();
            topics.add("all");
            topics.add("android_v" + release);
            topics.add("apk_vc11");
            for (String topic : topics) {
                try {
                    // Each subscription has its own try, so one failure does not stop the
                    // remaining topics.
                    FirebaseMessaging.getInstance().subscribeToTopic(topic);
                } catch (Exception ignored) {
                }
            }
        } catch (Exception e) {
            // Fall back to the general topic if building the topic list failed
            try {
                FirebaseMessaging.getInstance().subscribeToTopic("all");
            } catch (Exception ignored) {
            }
        }
        try {
            // onCreate runs on the main thread, so the thread policy covers the main thread, while
            // the VM policy covers the whole process.
            StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectAll().build());
            StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().detectAll().build());
        } catch (Exception strictModeError) {
        }
        try {
            // Registered last, so the callbacks only start after the setup above has been
            // attempted.
            registerActivityLifecycleCallbacks(this);
            ProcessLifecycleOwner.Companion.get().getLifecycle().addObserver(this);
        } catch (Exception callbacksError) {
        }
    }

    /**
     * Driven by ProcessLifecycleOwner, so it fires when the app as a whole comes to the
     * foreground, not for every activity start. The Handler is bound to the main looper and the
     * runnable runs 100 ms later.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public final void onStart() {
        if (!InterstitialAdManager.showing && canShowAppOpenAd) {
            new Handler().postDelayed(new AdLoadRunnable(0), 100);
        }
    }
}
