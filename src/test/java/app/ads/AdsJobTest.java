/*
 * Builds StartActivity under Robolectric with stored ad settings. Each test then clicks the start
 * button, reads which activity was started, and calls the application's onStart to see whether the
 * held app-open ad changes. start writes the settings with the given adstatus, installs a fresh
 * interstitial manager and drains the main looper before any check.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.appopen.AppOpenAd;
import com.lorvalix.speechtotextforwa.R;
import com.lorvalix.speechtotextforwa.activities.MainActivity;
import com.lorvalix.speechtotextforwa.activities.SpeechToTextApp;
import com.lorvalix.speechtotextforwa.activities.StartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.parcel.AdHolder;
import app.util.ViewCompatHelper;

/**
 * The ads job on StartActivity: banner, interstitial before MainActivity, app-open ad when the app
 * comes back; with ads off the same screens open and no ad shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AdsJobTest {

    private static StartActivity start(String adstatus) {
        // counter and interopener are both 1, so the very first click is already a request that
        // may show an interstitial.
        RuntimeEnvironment.getApplication().getSharedPreferences("MyAdsPrefs", 0).edit().putString("app_details",
                "{\"adstatus\":\"" + adstatus + "\",\"admobinter\":\"i\",\"admobnative\":\"n\",\"admobappopen\":\"o\","
                        + "\"counter\":\"1\",\"interopener\":\"1\"}").commit();
        // the splash makes the manager long before the first click (requests within 700 ms are dropped)
        InterstitialAdManager.instance = new InterstitialAdManager();
        // A zero last-show time puts the previous show far in the past, so the throttle cannot
        // drop the first click.
        InterstitialAdManager.instance.lastShowTime = 0;
        StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        idle();
        return activity;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String next(StartActivity activity) {
        // getNextStartedActivity consumes the intent, so each call reports only an activity
        // started since the previous call, or null.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void adsOn() {
        StartActivity activity = start("1");
        ViewGroup frame = activity.findViewById(R.id.framSmall);
        assertEquals(1, ((ViewGroup) frame.getChildAt(0)).getChildCount());

        activity.findViewById(R.id.iv_statcrt).performClick();
        // With ads on, the click starts nothing at once; MainActivity follows only when the looper
        // runs, after the interstitial has had its turn.
        assertNull(next(activity));
        idle();
        assertEquals(MainActivity.class.getName(), next(activity));

        ViewCompatHelper.loadAppOpenAd();
        idle();
        AppOpenAd loaded = AdHolder.appOpenAd;
        assertNotNull(loaded);
        ((SpeechToTextApp) RuntimeEnvironment.getApplication()).onStart();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
        // Coming to the foreground with an ad held must replace the held app-open ad within 200
        // ms.
        assertNotSame(loaded, AdHolder.appOpenAd);
    }

    @Test
    public void adsOff() {
        StartActivity activity = start("0");
        assertEquals(View.GONE, activity.findViewById(R.id.rlBanner).getVisibility());
        activity.findViewById(R.id.iv_statcrt).performClick();
        // With ads off, MainActivity starts during the click itself, without idling the looper.
        assertEquals(MainActivity.class.getName(), next(activity));
        AppOpenAd before = AdHolder.appOpenAd;
        ((SpeechToTextApp) RuntimeEnvironment.getApplication()).onStart();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
        assertSame(before, AdHolder.appOpenAd);
    }
}
