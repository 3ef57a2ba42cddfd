package app.worker;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.lorvalix.speechtotextforwa.activities.SpeechToTextApp;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ads.AdLoadCallback;
import app.ads.InterstitialAdManager;
import app.listeners.InterstitialAdCallback;
import app.parcel.AdHolder;

/** The SDK's load runnables (kinds 0 and 10) take the callbacks the app passes and deliver the loaded ads to them. */
@RunWith(RobolectricTestRunner.class)
public class DispatchTaskTest {

    @After
    public void clearLoadedAds() {
        AdHolder.appOpenAd = null;
        InterstitialAdManager.interstitialAd = null;
    }

    @Test
    public void appOpenAndInterstitialLoadsReachTheAppsCallbacks() {
        SpeechToTextApp app = (SpeechToTextApp) RuntimeEnvironment.getApplication();
        clearLoadedAds();
        new DispatchTask(app, "open-unit", new AdRequest.Builder().build(), new InterstitialAdCallback(), 0).run();
        new DispatchTask(app, "inter-unit", new AdRequest.Builder().build(), new AdLoadCallback(1, new InterstitialAdManager()), 10).run();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(AdHolder.appOpenAd);
        assertNotNull(InterstitialAdManager.interstitialAd);
    }
}
