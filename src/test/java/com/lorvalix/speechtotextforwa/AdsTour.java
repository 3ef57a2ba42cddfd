package com.lorvalix.speechtotextforwa;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.Instrumentation;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.test.platform.app.InstrumentationRegistry;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.lorvalix.speechtotextforwa.activities.MainActivity;
import com.lorvalix.speechtotextforwa.activities.SpeechToTextApp;
import com.lorvalix.speechtotextforwa.activities.StartActivity;

import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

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

    static void run(MainActivity main) throws Exception {
        System.out.println("  ads: " + ads(main.getWindow().getDecorView()) + " ad placeholder(s) shown on MainActivity");

        // two taps on Start (the settings' counter 2: one interstitial per two requests)
        for (int tap = 1; tap <= 2; tap++) {
            ActivityController<StartActivity> controller = Robolectric.buildActivity(StartActivity.class).setup();
            StartActivity start = controller.get();
            idle(300);
            Thread.sleep(800); // requests less than 700 ms apart are dropped
            Dialog earlier = ShadowDialog.getLatestDialog();
            start.findViewById(R.id.iv_statcrt).performClick();
            Dialog loading = ShadowDialog.getLatestDialog();
            boolean waiting = loading != null && loading != earlier && loading.isShowing() && shadowOf(start).peekNextStartedActivity() == null;
            Intent next = null;
            for (int i = 0; i < 50 && next == null; i++) {
                idle(100);
                next = shadowOf(start).getNextStartedActivity();
            }
            System.out.println("  Start tap " + tap + ": " + (waiting ? "loading dialog, interstitial shown and closed, then " : "no ad this time, then ")
                    + (next == null ? "nothing" : next.getComponent().getShortClassName()));
            controller.pause().stop().destroy();
        }

        // the app comes back to the foreground: ProcessLifecycleOwner's ON_START handler (other screens
        // of this run stay started, so the process itself never goes to the background here)
        AppOpenAd before = AdHolder.appOpenAd;
        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        instrumentation.callActivityOnPause(main);
        instrumentation.callActivityOnStop(main);
        instrumentation.callActivityOnRestart(main);
        instrumentation.callActivityOnStart(main);
        ((SpeechToTextApp) main.getApplication()).onStart();
        instrumentation.callActivityOnResume(main);
        idle(300);
        System.out.println("  back in the foreground: app-open ad " + (before != null && AdHolder.appOpenAd != before
                ? "shown over " + main.getClass().getSimpleName() + " and closed (a new one loaded)" : "not shown"));
    }
}
