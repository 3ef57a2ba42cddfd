package com.lorvalix.speechtotextforwa;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import app.ads.UpdateDialogHelper;
import app.parcel.AdHolder;

import com.lorvalix.speechtotextforwa.activities.AppSettingActivity;
import com.lorvalix.speechtotextforwa.activities.FeedbackActivity;
import com.lorvalix.speechtotextforwa.activities.MainActivity;
import com.lorvalix.speechtotextforwa.myUtils.MyMessagingService;
import com.willy.ratingbar.ScaleRatingBar;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/**
 * Jobs 13 to 16 from the main screen, for the start command: a share, then settings, whose resume
 * offers the rating (5 stars -> store listing); feedback with a picked image -> mail; MainActivity's own
 * update check (no update by default: no dialog); a push while the app is in front -> notification.
 * AppLauncher pushes one more before any activity exists and follows that notification's tap.
 */
final class FeedbackTour {
    private static void idle(long millis) {
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** A small picture in the app's cache, for the feedback attachment and the pushes' image. */
    static File picture(Context context) throws Exception {
        File shot = new File(context.getCacheDir(), "screenshot.png");
        try (FileOutputStream out = new FileOutputStream(shot)) {
            Bitmap picture = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
            picture.eraseColor(0xFF3F51B5);
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return shot;
    }

    /**
     * Delivers a data message as FCM does: an intent to the app's messaging service (handled off the main
     * thread). Returns the posted notification's tap (the last intent of its PendingIntent).
     */
    static Intent push(Context context, String screen) throws Exception {
        Intent message = new Intent("com.google.firebase.MESSAGING_EVENT")
                .putExtra("title", "New in Speech To Text").putExtra("description", "Open " + screen)
                .putExtra("screen_name", screen).putExtra("image", picture(context).getPath());
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.cancelAll();
        Robolectric.buildService(MyMessagingService.class, message).create().startCommand(0, 1);
        for (int i = 0; i < 200 && shadowOf(manager).getAllNotifications().isEmpty(); i++) {
            Thread.sleep(20);
            idle(20);
        }
        Notification posted = shadowOf(manager).getAllNotifications().get(0);
        Intent[] tap = shadowOf(posted.contentIntent).getSavedIntents();
        Intent last = tap[tap.length - 1];
        System.out.println("  push \"" + screen + "\" -> notification \"" + posted.extras.getCharSequence(Notification.EXTRA_TITLE)
                + "\" / \"" + posted.extras.getCharSequence(Notification.EXTRA_TEXT) + "\", tap opens "
                + last.getComponent().getShortClassName() + " notificationscreen=" + last.getStringExtra("notificationscreen")
                + ", picture=" + (posted.extras.get(Notification.EXTRA_PICTURE) != null || posted.extras.get(Notification.EXTRA_PICTURE_ICON) != null));
        return last;
    }

    static void run(MainActivity main, AudioBookTour.Screen screen) throws Exception {
        idle(1100);
        main.findViewById(R.id.btn_share).performClick();
        System.out.println("  shared: " + shadowOf(main).getNextStartedActivity());
        idle(1100);
        main.findViewById(R.id.btn_settings).performClick();
        AppSettingActivity settings = Robolectric.buildActivity(AppSettingActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        idle(100);
        Dialog rating = ShadowDialog.getLatestDialog();
        System.out.println("  settings resumed after the share: rating dialog showing=" + rating.isShowing());
        ((ScaleRatingBar) rating.findViewById(R.id.rating_bar)).setRating(5);
        rating.findViewById(R.id.rating_submit).performClick();
        System.out.println("  5 stars -> " + shadowOf(settings).getNextStartedActivity());

        settings.findViewById(R.id.ivFeedback).performClick();
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class, shadowOf(settings).getNextStartedActivity()).setup().get();
        feedback.findViewById(R.id.addImage).performClick();
        File shot = picture(feedback);
        shadowOf(feedback).receiveResult(shadowOf(feedback).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(shot)));
        feedback.findViewById(R.id.Good).performClick();
        feedback.contentEditText.setText("Please add Welsh.");
        screen.show(feedback);
        feedback.submitButton.performClick();
        Intent mail = shadowOf(feedback).getNextStartedActivity();
        System.out.println("  feedback mail to " + mail.getPackage() + ", attachment " + mail.getParcelableExtra(Intent.EXTRA_STREAM)
                + ":\n    " + mail.getStringExtra(Intent.EXTRA_TEXT).replace("\n", "\n    "));

        // MainActivity's own update check ran at its start (the Play Core stand-in's default: no update)
        System.out.println("  update check (MainActivity's own): Play Core asked=" + (UpdateDialogHelper.appUpdateManager != null)
                + ", update dialog showing=" + (UpdateDialogHelper.dialog != null && UpdateDialogHelper.dialog.isShowing()));

        System.out.println("  a push while " + AdHolder.currentActivity.getClass().getSimpleName() + " is in front:");
        push(main, "feedback");
    }
}
