/*
 * Tests the interstitial manager against settings written into the ads preferences. setUp builds a
 * fresh manager and resets the static held ads, the loading flag and both counters, since statics
 * outlive a test. request clears the last show time so only the rules under test decide, and done
 * counts the continuations that ran.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.lorvalix.speechtotextforwa.activities.SpeechToTextApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.model.registry.SplashAdManager;
import app.parcel.AdHolder;

/** The interstitial rules: pacing by counter/showCount, the 700 ms throttle, ads off, offline, ads blocked. */
@RunWith(RobolectricTestRunner.class)
public class InterstitialAdManagerTest {
    private Activity activity;
    private InterstitialAdManager manager;
    private int done;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        manager = new InterstitialAdManager();
        InterstitialAdManager.interstitialAd = null;
        InterstitialAdManager.loading = false;
        // Both counters start at 1 so pacing counts from the same point in every test.
        InterstitialAdManager.callCount = 1;
        InterstitialAdManager.showCount = 1;
        SplashAdManager.interstitialAd = null;
    }

    /**
     * The shorter form fixes interopener at 1.
     */
    private static void adSettings(String adstatus, String counter) {
        adSettings(adstatus, counter, "1");
    }

    private static void adSettings(String adstatus, String counter, String interopener) {
        SpeechToTextApp.adPreferences = RuntimeEnvironment.getApplication().getSharedPreferences("MyAdsPrefs", 0);
        SpeechToTextApp.adPreferences.edit().putString("app_details", "{\"adstatus\":\"" + adstatus
                + "\",\"admobinter\":\"unit\",\"counter\":\"" + counter + "\",\"interopener\":\"" + interopener + "\"}").commit();
    }

    private void request() {
        manager.lastShowTime = 0;
        manager.requestShow(activity, () -> done++);
    }

    @Test
    public void everyThirdRequestShowsAnAdAndGoesOnWhenItCloses() {
        adSettings("1", "3");
        request();
        request();
        assertEquals(2, done);
        // With counter 3, the first two requests go on at once. The third shows the ad dialog and
        // holds its continuation until the looper idles and the ad closes, which also clears the
        // held ad.
        request();
        assertEquals(2, done);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, done);
        assertNull(InterstitialAdManager.interstitialAd);
        // a request within 700 ms of the last one is dropped
        manager.requestShow(activity, () -> done++);
        shadowOf(Looper.getMainLooper()).idle();
        // Still 3 after idling, so the dropped request's continuation does not run later either.
        assertEquals(3, done);
    }

    @Test
    public void adsOffOrOfflineGoOnAtOnce() {
        adSettings("0", "1");
        request();
        assertEquals(1, done);
        adSettings("1", "1");
        // No active network counts as offline: the continuation runs at once and no dialog is
        // built.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        request();
        assertEquals(2, done);
        assertNull(ShadowDialog.getLatestDialog());
        AdHolder.adsBlocked = true;
        request();
        // adsBlocked is static, so it is reset before the assertion to keep it from reaching other
        // tests.
        AdHolder.adsBlocked = false;
        assertEquals(3, done);
    }

    @Test
    public void requestsBeforeInteropenerGoOnWithoutAnAd() {
        adSettings("1", "1", "2");
        request();
        assertEquals(1, done);
        request();
        // With interopener 2, the first request goes on at once, but the second does not: its
        // continuation waits for the main looper.
        assertEquals(1, done);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, done);
    }
}
