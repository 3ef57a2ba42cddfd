/*
 * Each test loads an app-open ad through ViewCompatHelper, then runs AdLoadRunnable and idles the
 * main looper as a return to the app would. It then checks the shared AdHolder statics: the held
 * ad, its loadTime, resumeCount and failedLoadCount.
 */
package app.listeners;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.android.gms.ads.appopen.AppOpenAd;
import com.lorvalix.speechtotextforwa.activities.SpeechToTextApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.parcel.AdHolder;
import app.util.ViewCompatHelper;

/** The app-open ad on return to the app: its 4 h age limit and the reload after a failed load. */
@RunWith(RobolectricTestRunner.class)
public class AdLoadRunnableTest {

    @Before
    public void setUp() {
        // Sets adstatus "1" and a non-empty admobappopen. The second test swaps in an empty one to
        // make the load fail.
        RuntimeEnvironment.getApplication().getSharedPreferences("MyAdsPrefs", 0).edit()
                .putString("app_details", "{\"adstatus\":\"1\",\"admobappopen\":\"o\"}").commit();
        // The ad needs a current activity to show over. The counters and flags are zeroed because
        // they are static.
        AdHolder.currentActivity = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        AdHolder.appOpenAd = null;
        AdHolder.failedLoadCount = 0;
        AdHolder.resumeCount = 0;
        AdHolder.isShowingAd = false;
    }

    private static void comeBack() {
        new AdLoadRunnable(0).run();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void adOlderThanFourHoursIsNotShown() {
        ViewCompatHelper.loadAppOpenAd();
        shadowOf(Looper.getMainLooper()).idle();
        AppOpenAd loaded = AdHolder.appOpenAd;
        // Moves the load time back by 4 × 60 × 60 × 1000 = 14,400,000 ms. The ad is kept but not
        // shown, and the return still counts once.
        AdHolder.loadTime -= 4 * 60 * 60 * 1000L;
        comeBack();
        assertSame(loaded, AdHolder.appOpenAd);
        assertEquals(1, AdHolder.resumeCount);
    }

    @Test
    public void failedLoadIsRetriedOnReturn() {
        SpeechToTextApp.adPreferences.edit().putString("app_details", "{\"adstatus\":\"1\",\"admobappopen\":\"\"}").commit();
        ViewCompatHelper.loadAppOpenAd();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, AdHolder.failedLoadCount);
        // With the value restored, the return reloads: the failure count drops back to 0 and an ad
        // is held.
        SpeechToTextApp.adPreferences.edit().putString("app_details", "{\"adstatus\":\"1\",\"admobappopen\":\"o\"}").commit();
        comeBack();
        assertEquals(0, AdHolder.failedLoadCount);
        assertNotNull(AdHolder.appOpenAd);
    }
}
