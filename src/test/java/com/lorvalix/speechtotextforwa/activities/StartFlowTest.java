/*
 * Checks the launch path: splash, the three-page intro, the start screen, and the main screen with
 * its exit dialog. It also checks that the splash skips the intro once seen, waits while paused,
 * and shows an offline dialog; that the drawer switches tabs; and which messaging topics the
 * application subscribes to. Before each test, androidx startup is registered and the statics that
 * would leak between tests are reset. Activity starts are found by polling the application's queue
 * with nextStarted while the looper advances in 100 ms steps.
 */
package com.lorvalix.speechtotextforwa.activities;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.widget.TextView;

import androidx.startup.InitializationProvider;

import app.parcel.AdHolder;
import app.util.ViewCompatHelper;

import com.google.firebase.messaging.FirebaseMessaging;
import com.lorvalix.speechtotextforwa.R;
import com.lorvalix.speechtotextforwa.fragments.SpeechToTextFragment;
import com.lorvalix.speechtotextforwa.fragments.TextToSpeechFragment;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

/** The start: splash, intro, start screen, main screen (settings from the remote-config stand-in). */
@RunWith(RobolectricTestRunner.class)
public class StartFlowTest {

    @Before
    public void startLifecycle() {
        // Registers the androidx startup provider under the app's authority, so its initializers
        // run as on a real launch.
        Robolectric.setupContentProvider(InitializationProvider.class, "com.lorvalix.speechtotextforwa.androidx-startup");
        // Statics outlive a Robolectric test (ProcessLifecycleOwner too, which replays ON_START to the new
        // app): start each test as a fresh process would, with no app-open ad loaded, and let that replay pass.
        AdHolder.appOpenAd = null;
        // Reset so preferences are read again for this test's application.
        ViewCompatHelper.defaultPreferences = null;
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(200));
    }

    /**
     * Advances the looper 100 ms at a time and returns the first queued start. With 15000 that is
     * at most 150 steps; it returns null if nothing starts in time.
     */
    private static Intent nextStarted(long millis) {
        for (long t = 0; t < millis; t += 100) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) {
                return next;
            }
        }
        return null;
    }

    /**
     * Class name of the next started activity, or null if none started within millis.
     */
    private static String started(long millis) {
        Intent next = nextStarted(millis);
        return next == null ? null : next.getComponent().getClassName();
    }

    /**
     * Connected means a connected Wi-Fi NetworkInfo; offline means no active network at all.
     */
    private static void setOnline(boolean online) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(online ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
    }

    @Test
    public void firstRunShowsTheIntroThenStartThenMainWithTheSpeechToTextTab() throws Exception {
        Robolectric.buildActivity(SplashActivity.class).setup();
        // The splash counts down before starting the intro, so the wait is generous at 15 s of
        // looper time.
        Intent intro = nextStarted(15000);
        assertEquals(after_splash_one_Activity.class.getName(), intro.getComponent().getClassName());

        after_splash_one_Activity introScreen = Robolectric.buildActivity(after_splash_one_Activity.class, intro).setup().get();
        assertEquals(3, introScreen.viewPager.getAdapter().getCount());
        // One next tap per page: three taps walk past all three pages.
        for (int page = 0; page < 3; page++) {
            introScreen.findViewById(R.id.iv_next).performClick();
            shadowOf(getMainLooper()).idle();
        }
        // "appscreennumber" is 1 in the settings: the start screen comes next, and the intro counts as seen.
        Intent start = nextStarted(10000);
        assertEquals(StartActivity.class.getName(), start.getComponent().getClassName());
        // Leaving the intro stores is_show as true, the flag the splash reads to skip it.
        assertTrue(introScreen.introPreferences.prefs.getBoolean("is_show", false));

        StartActivity startScreen = Robolectric.buildActivity(StartActivity.class, start).setup().get();
        Thread.sleep(800); // the interstitial manager drops requests less than 700 ms (wall clock) apart
        startScreen.findViewById(R.id.iv_statcrt).performClick();
        Intent main = nextStarted(10000);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());

        MainActivity mainScreen = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        shadowOf(getMainLooper()).idle();
        // The main screen opens on the speech-to-text tab.
        assertTrue(mainScreen.getSupportFragmentManager().findFragmentById(R.id.content_container) instanceof SpeechToTextFragment);

        // Back on the main screen: the exit dialog ("isshowexit" is 1); its exit button leaves the app.
        mainScreen.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        // button_2 is the exit button; it finishes the main screen.
        exit.findViewById(R.id.button_2).performClick();
        assertTrue(mainScreen.isFinishing());
    }

    @Test
    public void onceTheIntroWasSeenTheSplashSkipsIt() {
        // Writes the same is_show flag into the "speech_to_text" file; commit is synchronous, so
        // the splash sees it.
        RuntimeEnvironment.getApplication().getSharedPreferences("speech_to_text", 0).edit().putBoolean("is_show", true).commit();
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertEquals(StartActivity.class.getName(), started(15000));
    }

    @Test
    public void theCountdownWaitsWhileTheSplashIsPaused() {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        splash.pause();
        // While paused, 20 s of looper time starts nothing; after resume, the countdown runs and
        // the intro starts.
        assertNull(nextStarted(20000));
        splash.resume();
        assertEquals(after_splash_one_Activity.class.getName(), started(15000));
    }

    @Test
    public void offlineDialogRetriesOnlyWhenOnlineAndExits() {
        setOnline(false);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Retry while still offline keeps the dialog open and starts nothing within 10 s.
        dialog.findViewById(R.id.button_1).performClick();
        assertTrue(dialog.isShowing());
        assertNull(nextStarted(10000));

        setOnline(true);
        // Once online, retry dismisses the dialog and the normal countdown to the intro follows.
        dialog.findViewById(R.id.button_1).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(after_splash_one_Activity.class.getName(), started(15000));

        setOnline(false);
        SplashActivity second = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // button_2 on the offline dialog finishes the splash.
        ShadowDialog.getLatestDialog().findViewById(R.id.button_2).performClick();
        assertTrue(second.isFinishing());
    }

    @Test
    public void drawerTabSwitchShowsTextToSpeech() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.button).performClick();
        main.findViewById(R.id.btn_text_to_speech).performClick();
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(200));
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.content_container) instanceof TextToSpeechFragment);
        assertEquals("Text To Speech", ((TextView) main.findViewById(R.id.header_text)).getText().toString());
    }

    @Test
    public void topicsNameTheAndroidReleaseWithTwoDigits() {
        assertTrue(FirebaseMessaging.getInstance().getSubscribedTopics().contains("android_v" + Build.VERSION.RELEASE));
        // Sets RELEASE to the one-digit "9" and runs onCreate again, so the topic must be
        // zero-padded to "android_v09". The app-version topic "apk_vc11" is expected as well.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "RELEASE", "9");
        ((SpeechToTextApp) RuntimeEnvironment.getApplication()).onCreate();
        assertTrue(FirebaseMessaging.getInstance().getSubscribedTopics().contains("android_v09"));
        assertTrue(FirebaseMessaging.getInstance().getSubscribedTopics().contains("apk_vc11"));
    }
}
