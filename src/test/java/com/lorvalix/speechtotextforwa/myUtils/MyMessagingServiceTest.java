package com.lorvalix.speechtotextforwa.myUtils;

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

import com.google.firebase.messaging.RemoteMessage;
import com.lorvalix.speechtotextforwa.R;
import com.lorvalix.speechtotextforwa.activities.FeedbackActivity;
import com.lorvalix.speechtotextforwa.activities.MainActivity;
import com.lorvalix.speechtotextforwa.activities.SplashActivity;
import com.lorvalix.speechtotextforwa.fragments.FavouriteFragment;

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
    public void allowNotifications() {
        Robolectric.setupContentProvider(InitializationProvider.class, "com.lorvalix.speechtotextforwa.androidx-startup");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
    }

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

    private static Intent tapIntent(Notification notification) {
        Intent[] intents = shadowOf(notification.contentIntent).getSavedIntents();
        return intents[intents.length - 1];
    }

    @Test
    public void inTheBackgroundTheTapOpensTheNamedTab() {
        AdHolder.currentActivity = null;
        Notification notification = push("favourite");
        assertEquals("New voices", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Try the new reader", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        Intent tap = tapIntent(notification);
        assertEquals(SplashActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals("favourite", tap.getStringExtra("notificationscreen"));

        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtras(tap)).setup().get();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.content_container) instanceof FavouriteFragment);
    }

    @Test
    public void inTheForegroundTheTapGoesStraightToTheScreenWithoutTheExtra() {
        AdHolder.currentActivity = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        Intent tap = tapIntent(push("favourite"));
        assertEquals(SplashActivity.class.getName(), tap.getComponent().getClassName());
        assertFalse(tap.hasExtra("notificationscreen"));

        tap = tapIntent(push("feedback"));
        assertEquals(FeedbackActivity.class.getName(), tap.getComponent().getClassName());
    }
}
