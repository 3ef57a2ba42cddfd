package com.lorvalix.speechtotextforwa;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Instrumentation;
import android.content.Intent;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;

import androidx.test.platform.app.InstrumentationRegistry;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.lorvalix.speechtotextforwa.activities.StartActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import app.ads.InterstitialAdManager;
import app.parcel.AdHolder;

/**
 * Job 17 for the start command (ads on, as the Remote Config stand-in's settings file says): the
 * banner placeholders, an interstitial between StartActivity and MainActivity, and the app-open ad
 * when the app comes back to the foreground.
 */
final class AdsTour {
    private static void idle(long millis) throws InterruptedException {
        Thread.sleep(5);
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static int ads(View view) {
        if (view instanceof AdView) {
            return ((AdView) view).getChildCount();
        }
        int n = 0;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                n += ads(((ViewGroup) view).getChildAt(i));
            }
        }
        return n;
    }

    /** Runs the main thread's tasks one at a time, for up to millis (app time), until the condition holds after one. */
    private static boolean until(BooleanSupplier condition, long millis) {
        ShadowLooper looper = shadowOf(getMainLooper());
        long end = SystemClock.uptimeMillis() + millis;
        while (!condition.getAsBoolean()) {
            long next = looper.getNextScheduledTaskTime().toMillis();
            if (next == 0 || next > end) {
                looper.idleFor(Duration.ofMillis(Math.max(0, end - SystemClock.uptimeMillis())));
                return condition.getAsBoolean();
            }
            looper.runOneTask();
        }
        return true;
    }

    static void run(ActivityController<? extends Activity> main) throws Exception {
        System.out.println("  ads: " + ads(main.get().getWindow().getDecorView()) + " ad placeholder(s) shown on MainActivity");

        // two taps on Start (the settings' counter 2: one interstitial per two requests); the app's
        // FullScreenContentCallback (InterstitialContentCallback) sets InterstitialAdManager.showing when the ad shows
        // and clears it when the ad is dismissed, before the app goes on
        for (int tap = 1; tap <= 2; tap++) {
            ActivityController<StartActivity> controller = Robolectric.buildActivity(StartActivity.class).setup();
            StartActivity start = controller.get();
            idle(300);
            Thread.sleep(800); // requests less than 700 ms apart are dropped
            Dialog earlier = ShadowDialog.getLatestDialog();
            start.findViewById(R.id.iv_statcrt).performClick();
            Dialog loading = ShadowDialog.getLatestDialog();
            boolean waiting = loading != null && loading != earlier && loading.isShowing() && shadowOf(start).peekNextStartedActivity() == null;
            boolean shown = until(() -> InterstitialAdManager.showing, 6000);
            boolean dismissed = shown && until(() -> !InterstitialAdManager.showing, 1000);
            Intent next = null;
            for (int i = 0; i < 50 && next == null; i++) {
                idle(100);
                next = shadowOf(start).getNextStartedActivity();
            }
            System.out.println("  Start tap " + tap + ": " + (waiting ? "loading dialog, " : "")
                    + (shown ? "interstitial shown" + (dismissed ? " and dismissed" : "") : "no interstitial")
                    + ", then " + (next == null ? "nothing" : next.getComponent().getShortClassName()));
            controller.pause().stop().destroy();
        }

        // The user leaves the app: the main screen and every activity the walk-throughs left started stop,
        // so ProcessLifecycleOwner sends ON_STOP (700 ms after the last pause); then the main screen starts
        // again and it sends ON_START to the app. The app-open ad's callback (SplashAdCallback) keeps
        // AdHolder.isShowingAd set while the ad shows and, when it is dismissed, drops the ad and loads another.
        main.pause().stop();
        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        for (Stage stage : new Stage[] {Stage.RESUMED, Stage.PAUSED, Stage.STARTED, Stage.RESTARTED}) {
            for (Activity other : new ArrayList<>(ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(stage))) {
                if (stage == Stage.RESUMED) {
                    instrumentation.callActivityOnPause(other);
                }
                instrumentation.callActivityOnStop(other);
            }
        }
        idle(800);
        AppOpenAd before = AdHolder.appOpenAd;
        main.restart().resume();
        boolean shown = until(() -> AdHolder.isShowingAd, 1000);
        Activity over = AdHolder.currentActivity;
        boolean dismissed = shown && until(() -> !AdHolder.isShowingAd && AdHolder.appOpenAd != before, 1000);
        idle(300);
        System.out.println("  back in the foreground: " + (shown ? "app-open ad shown over " + over.getClass().getSimpleName()
                + (dismissed ? " and dismissed" : "") : "no app-open ad")
                + (AdHolder.appOpenAd != null && AdHolder.appOpenAd != before ? ", a new one loaded" : ""));
    }
}
