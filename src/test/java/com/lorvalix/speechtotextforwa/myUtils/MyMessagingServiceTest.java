/*
 * Robolectric tests that feed MyMessagingService a push message with title, description and
 * screen_name, then check the notification it posts and where a tap on it leads. freshProcess
 * resets static app state before each test so that each one starts like a new process. push posts
 * one message and returns the single notification, and tapIntent pulls out the intent that the tap
 * would start. The tests cover three cases: with no activity tracked, the tap targets
 * SplashActivity, which goes on to StartActivity without the screen name; MainActivity given the
 * name opens that tab; with an activity in front, some names open their screen directly.
 */
package com.lorvalix.speechtotextforwa.myUtils;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.startup.InitializationProvider;

import app.parcel.AdHolder;
import app.util.ViewCompatHelper;

import com.google.firebase.messaging.RemoteMessage;
import com.lorvalix.speechtotextforwa.R;
import com.lorvalix.speechtotextforwa.activities.FeedbackActivity;
import com.lorvalix.speechtotextforwa.activities.MainActivity;
import com.lorvalix.speechtotextforwa.activities.SplashActivity;
import com.lorvalix.speechtotextforwa.activities.StartActivity;
import com.lorvalix.speechtotextforwa.fragments.FavouriteFragment;

import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A push message -> a notification whose tap opens the named screen. */
@RunWith(RobolectricTestRunner.class)
public class MyMessagingServiceTest {

    @Before
    public void freshProcess() {
        // Sets up the androidx.startup provider under the authority built from the app's package,
        // so its initializers run as they would at launch.
        Robolectric.setupContentProvider(InitializationProvider.class, "com.lorvalix.speechtotextforwa.androidx-startup");
        // Granted so that posting a notification is allowed on SDK levels that require this
        // permission; otherwise push would find no notification and its count check would fail.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // Statics outlive a Robolectric test (ProcessLifecycleOwner too, which replays ON_START to the new app):
        // start as a fresh process would, with no activity and no app-open ad, and let that replay pass.
        AdHolder.currentActivity = null;
        AdHolder.appOpenAd = null;
        ViewCompatHelper.defaultPreferences = null;
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(200));
    }

    /**
     * Builds a RemoteMessage from a bundle with the keys the service reads and delivers it to a
     * service that Robolectric creates. cancelAll first clears notifications from earlier pushes,
     * so the count of exactly one still holds when a test pushes twice.
     */
    private static Notification push(String screen) {
        Bundle bundle = new Bundle();
        bundle.putString("title", "New voices");
        bundle.putString("description", "Try the new reader");
        bundle.putString("screen_name", screen);
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        manager.cancelAll();
        Robolectric.setupService(MyMessagingService.class).onMessageReceived(new RemoteMessage(bundle));
        List<Notification> all = shadowOf(manager).getAllNotifications();
        assertEquals(1, all.size());
        return all.get(0);
    }

    /**
     * A PendingIntent may carry several intents as a back stack; the last one is the activity the
     * tap brings to the front, so that is the one checked.
     */
    private static Intent tapIntent(Notification notification) {
        Intent[] intents = shadowOf(notification.contentIntent).getSavedIntents();
        return intents[intents.length - 1];
    }

    @Test
    public void withNoActivityTheTapStartsTheSplashWhichGoesOnToStartWithoutTheScreen() {
        Notification notification = push("favourite");
        assertEquals("New voices", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Try the new reader", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        Intent tap = tapIntent(notification);
        // With no activity tracked, even a named screen goes through SplashActivity, and the name
        // travels in the "notificationscreen" extra.
        assertEquals(SplashActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals("favourite", tap.getStringExtra("notificationscreen"));

        // the intro was seen; "appscreennumber" is 1 in the settings: the splash goes on to StartActivity
        RuntimeEnvironment.getApplication().getSharedPreferences("speech_to_text", 0).edit().putBoolean("is_show", true).commit();
        Robolectric.buildActivity(SplashActivity.class, tap).setup();
        Intent next = null;
        // Advances the main looper 100 ms at a time, for up to 15 s, until the splash starts
        // another activity; if none starts, next stays null and the assertion below throws a
        // NullPointerException.
        for (int t = 0; t < 15000 && next == null; t += 100) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertEquals(StartActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(next.hasExtra("notificationscreen"));
    }

    @Test
    public void mainActivityStartedWithTheIntentOfSplashsOtherBranchOpensTheNamedTab() {
        // The splash's other branch is not driven here; MainActivity instead gets the extra that
        // branch would pass, so only the mapping from name to tab is checked.
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("notificationscreen", "favourite")).setup().get();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.content_container) instanceof FavouriteFragment);
    }

    @Test
    public void inTheForegroundTheTapGoesStraightToTheScreenWithItsName() {
        Robolectric.buildActivity(FeedbackActivity.class).setup(); // in front: the app tracks it in AdHolder
        Intent tap = tapIntent(push("exports"));
        // Even with an activity in front, "exports" still goes through SplashActivity carrying its
        // name, while "feedback" below opens FeedbackActivity directly; whether the splash is
        // skipped depends on the name.
        assertEquals(SplashActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals("exports", tap.getStringExtra("notificationscreen"));

        tap = tapIntent(push("feedback"));
        assertEquals(FeedbackActivity.class.getName(), tap.getComponent().getClassName());
    }
}
