package com.lorvalix.speechtotextforwa;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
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
import app.update.UpdateCheckTask;

import com.google.android.play.core.appupdate.AppUpdateManager;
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
 * offers the rating (5 stars -> store listing); feedback with a picked image -> mail; an update the
 * Play Core stand-in is told to offer -> update dialog -> store listing; push messages -> notifications.
 */
final class FeedbackTour {
    private static void idle(long millis) {
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Delivers a data message as FCM does: an intent to the app's messaging service (handled off the main thread). */
    private static Notification push(MainActivity main, String screen, String image) throws InterruptedException {
        Intent message = new Intent("com.google.firebase.MESSAGING_EVENT")
                .putExtra("title", "New in Speech To Text").putExtra("description", "Open " + screen)
                .putExtra("screen_name", screen).putExtra("image", image);
        NotificationManager manager = (NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE);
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
        return posted;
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
        File shot = new File(feedback.getCacheDir(), "screenshot.png");
        try (FileOutputStream out = new FileOutputStream(shot)) {
            Bitmap picture = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
            picture.eraseColor(0xFF3F51B5);
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(feedback).receiveResult(shadowOf(feedback).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(shot)));
        feedback.findViewById(R.id.Good).performClick();
        feedback.contentEditText.setText("Please add Welsh.");
        screen.show(feedback);
        feedback.submitButton.performClick();
        Intent mail = shadowOf(feedback).getNextStartedActivity();
        System.out.println("  feedback mail to " + mail.getPackage() + ", attachment " + mail.getParcelableExtra(Intent.EXTRA_STREAM)
                + ":\n    " + mail.getStringExtra(Intent.EXTRA_TEXT).replace("\n", "\n    "));

        AppUpdateManager.setAvailableVersionCode(12);
        UpdateDialogHelper.checkForceUpdate(new UpdateCheckTask(29, main)); // MainActivity's own check
        idle(100);
        System.out.println("  store offers version 12: update dialog showing=" + UpdateDialogHelper.dialog.isShowing());
        UpdateDialogHelper.dialog.findViewById(R.id.txtUpdateButton).performClick();
        System.out.println("  Update -> " + shadowOf(main).getNextStartedActivity());
        UpdateDialogHelper.dismissDialog();
        AppUpdateManager.setAvailableVersionCode(0);

        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        push(main, "feedback", shot.getPath());
        AdHolder.currentActivity = null; // no activity shown: the app is in the background
        Notification background = push(main, "favourite", shot.getPath());
        Intent[] tap = shadowOf(background.contentIntent).getSavedIntents();
        MainActivity opened = Robolectric.buildActivity(MainActivity.class,
                new Intent(main, MainActivity.class).putExtras(tap[tap.length - 1])).setup().get();
        idle(300);
        screen.show(opened);
    }
}
