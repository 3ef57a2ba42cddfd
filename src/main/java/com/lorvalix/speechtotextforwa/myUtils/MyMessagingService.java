/*
 * Turns push messages that carry a data payload into system notifications. onMessageReceived
 * passes each non-empty data map to showNotification. That method chooses the tap target from the
 * "screen_name" value through intentForScreen and classNameForScreen, creates a channel for that
 * screen, optionally loads an image, and posts the notification only if POST_NOTIFICATIONS is
 * granted. The foreground activity kept in AdHolder.currentActivity decides whether a tap reopens
 * the current activity's class or goes through a back stack rooted at MainActivity.
 */
package com.lorvalix.speechtotextforwa.myUtils;

import android.Manifest;
import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.IconCompat;

import com.bumptech.glide.Glide;
import com.lorvalix.speechtotextforwa.R;
import com.lorvalix.speechtotextforwa.activities.FeedbackActivity;
import com.lorvalix.speechtotextforwa.activities.MainActivity;
import com.lorvalix.speechtotextforwa.activities.SpeechToTextApp;
import com.lorvalix.speechtotextforwa.activities.SplashActivity;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import app.parcel.AdHolder;

import java.util.Locale;
import java.util.Map;

public final class MyMessagingService extends FirebaseMessagingService {

    /**
     * Only a prefix: showNotification appends the screen name, e.g. "exports" gives
     * "speech_to_text_messagingexports", and a missing name gives "speech_to_text_messagingnull".
     */
    public final String channelId = "speech_to_text_messaging";


    @Override
    public final void onNewToken(String token) {
        // The token is not used.
    }



    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {
        try {
            // Messages with an empty data map produce no notification.
            if (remoteMessage.getData().size() > 0)
                showNotification(remoteMessage.getData());


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void showNotification(Map<String, String> data) {
        try {
            TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
            // A missing "screen_name" is null; intentForScreen and classNameForScreen then fall
            // back to SplashActivity, and the channel id and name contain "null".
            String screenName = data.get("screen_name");
            Bitmap bitmap = null;

            PendingIntent pendingIntent;
            try {

                boolean classDiffers;
                Activity currentActivity = AdHolder.currentActivity;
                if (currentActivity != null) {

                    // The foreground class is compared with classNameForScreen but the target
                    // comes from intentForScreen. The two agree only for "feedback", "home"
                    // and unknown names.
                    classDiffers = !currentActivity.getClass().getName().equals(classNameForScreen(screenName));
                    // Example: with MainActivity in front and screen "feedback", the names differ
                    // and the tap opens FeedbackActivity; with "home", they match and the else
                    // branch reopens the current activity's class.
                    if (classDiffers) {
                        // intentForScreen goes to the class of classForScreen and carries the
                        // "notificationscreen" extra for the screens that SplashActivity opens.
                        pendingIntent = PendingIntent.getActivity(SpeechToTextApp.instance, 160, intentForScreen(screenName).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP), PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
                    } else {
                        pendingIntent = PendingIntent.getActivity(SpeechToTextApp.instance, 160, (new Intent(SpeechToTextApp.instance != null ? SpeechToTextApp.instance.getApplicationContext() : null, AdHolder.currentActivity != null ? AdHolder.currentActivity.getClass() : null)).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP), PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
                    }
                } else {

                    // With no activity in front, the back stack is built from MainActivity's
                    // declared parents, then MainActivity, then the target, so pressing Back from
                    // the target returns to MainActivity.
                    stackBuilder.addParentStack(MainActivity.class);
                    stackBuilder.addNextIntent(new Intent(SpeechToTextApp.instance, MainActivity.class));
                    stackBuilder.addNextIntent(intentForScreen(screenName).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
                    pendingIntent = stackBuilder.getPendingIntent(160, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
                }

            } catch (Exception e) {
                // If building the intent above throws, the tap still goes to the intentForScreen
                // target, with only CLEAR_TOP set.
                pendingIntent = PendingIntent.getActivity(this , 160 , intentForScreen(screenName).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP) , PendingIntent.FLAG_MUTABLE);
            }
            NotificationManagerCompat notificationManager = NotificationManagerCompat.from(this);
            // Each screen name gets its own high-importance channel, with vibration enabled on the
            // channel itself.
            NotificationChannel notificationChannel = new NotificationChannel(this.channelId + screenName, screenName + " Announcement Channel", NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.enableVibration(true);
            notificationChannel.setVibrationPattern(new long[]{100, 200, 100, 200, 100});
            notificationManager.createNotificationChannel(notificationChannel);
            // onMessageReceived runs off the main thread, which the blocking Glide get below
            // needs.
            try {
                // Loads the image synchronously as a bitmap
                // A missing "image" key becomes the string "null", so the load fails and the
                // notification is shown without a picture.
                // Blocks until the load finishes or fails; on failure bitmap stays null.
                bitmap = Glide.with(this).asBitmap().load(String.valueOf(data.get("image"))).submit().get();
            } catch (Exception imageError) {
                imageError.printStackTrace();
            }
            // The builder uses the same id string as the channel created above, so the
            // notification is posted to that channel.
            NotificationCompat.Builder builder = new NotificationCompat.Builder(this, this.channelId + screenName);

            builder.setSmallIcon(R.drawable.speaking_nt);
            String title = data.get("title");
            // A missing title or description is shown as an empty string rather than null.
            builder.setContentTitle(title == null ? "" : title);
            String description = data.get("description");
            builder.setContentText(description != null ? description : "");
            builder.setContentIntent(pendingIntent);
            builder.setAutoCancel(true);
            builder.setVibrate(new long[]{100L, 200L, 100L, 200L, 100L});
            // On devices that use channels, the channel's high importance applies, and this
            // priority matters only on older versions.
            builder.setPriority(NotificationCompat.PRIORITY_DEFAULT);

            // Without a loaded image, the notification is plain text with no large icon or
            // expanded picture.
            if (bitmap != null) {
                builder.setLargeIcon(bitmap);
                NotificationCompat.BigPictureStyle style = new NotificationCompat.BigPictureStyle();
                // bigPicture(Bitmap) keeps the picture as IconCompat.createWithBitmap(bitmap).
                style.bigPicture(bitmap);
                builder.setStyle(style);
            }
            // Without the permission this stops here, after the channel is created but before anything
            // is posted.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            // Each message gets its own id, so a later push does not replace an earlier one.
            notificationManager.notify((int) System.currentTimeMillis(), builder.build());
        } catch (Exception notificationError) {
        }
    }

    /**
     * Matching ignores case through Locale.ROOT, e.g. "Exports" gives SplashActivity with
     * "notificationscreen" set to "exports"; "feedback" and "home" open their activities directly,
     * and null or unknown names open SplashActivity with no extra.
     */
    public final Intent intentForScreen(String screenName) {
        String lowerCase = screenName != null ? screenName.toLowerCase(Locale.ROOT) : null;
        if (lowerCase != null) {
            switch (lowerCase) {
                case "image_to_text":
                    return new Intent(this, SplashActivity.class).putExtra("notificationscreen", "image_to_text");
                case "favourite":
                    return new Intent(this, SplashActivity.class).putExtra("notificationscreen", "favourite");
                case "exports":
                    return new Intent(this, SplashActivity.class).putExtra("notificationscreen", "exports");
                case "voice_translator":
                    return new Intent(this, SplashActivity.class).putExtra("notificationscreen", "voice_translator");
                case "text_to_speech":
                    return new Intent(this, SplashActivity.class).putExtra("notificationscreen", "text_to_speech");
                case "feedback":
                    return new Intent(this, FeedbackActivity.class);
                case "audiobook":
                    return new Intent(this, SplashActivity.class).putExtra("notificationscreen", "audiobook");
                case "home":
                    return new Intent(this, MainActivity.class);
            }
        }
        return new Intent(this, SplashActivity.class);
    }

    /**
     * Gives the class name that showNotification compares with the foreground activity: every
     * screen SplashActivity forwards, plus "home", maps to MainActivity; "feedback" maps to
     * FeedbackActivity; null or unknown names map to SplashActivity.
     */
    public static String classNameForScreen(String screenName) {
        String lowerCase = screenName != null ? screenName.toLowerCase(Locale.ROOT) : null;
        if (lowerCase != null) {
            switch (lowerCase) {
                case "image_to_text":
                case "favourite":
                case "exports":
                case "voice_translator":
                case "text_to_speech":
                case "home":
                case "audiobook":
                    return MainActivity.class.getName();
                case "feedback":
                    return FeedbackActivity.class.getName();
            }
        }
        return SplashActivity.class.getName();
    }

    /**
     * Uses the same lowercase matching, but only "feedback" and "home" get their own class;
     * everything else, including null, gives SplashActivity.
     */
    public static Class classForScreen(String screenName) {
        String lowerCase = screenName != null ? screenName.toLowerCase(Locale.ROOT) : null;
        if (lowerCase != null) {
            switch (lowerCase) {
                case "feedback":
                    return FeedbackActivity.class;
                case "home":
                    return MainActivity.class;
            }
        }
        return SplashActivity.class;
    }
}
