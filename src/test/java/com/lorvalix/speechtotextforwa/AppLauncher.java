package com.lorvalix.speechtotextforwa;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.startup.InitializationProvider;

import com.lorvalix.speechtotextforwa.activities.SplashActivity;
import com.lorvalix.speechtotextforwa.activities.StartActivity;
import com.lorvalix.speechtotextforwa.activities.after_splash_one_Activity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start command (not a test: surefire runs only *Test classes):
 *   mvn -q test-compile exec:exec@start
 * starts the app from SpeechToTextApp and the launcher SplashActivity, follows every activity the
 * app starts, prints each screen reached and writes a PNG of it under target/screens. A first start
 * walks through the intro; a second start shows where the app goes once the intro was seen; a third
 * starts without network (the no-internet dialog), then retries once the network is back. A push
 * message comes before any activity exists; its notification's tap is followed at the end.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class AppLauncher {
    private int shots;
    private boolean toured;

    @Test
    public void run() throws Exception {
        // Robolectric creates no manifest ContentProvider: androidx.startup starts ProcessLifecycleOwner.
        Robolectric.setupContentProvider(InitializationProvider.class, "com.lorvalix.speechtotextforwa.androidx-startup");
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("application: " + app.getClass().getName());
        // The voice translator's online service: the stand-in server on a free localhost port.
        translation.TranslationServer translationServer = new translation.TranslationServer(0);
        app.getSharedPreferences("speech_to_text", 0).edit().putString("translate_server", translationServer.address()).commit();
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        System.out.println("== a push before any activity exists (fresh process)");
        Intent tap = FeedbackTour.push(app, "favourite");
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(app, SplashActivity.class.getName());
        System.out.println("== first start");
        follow(launcher);
        System.out.println("== second start (intro seen)");
        follow(launcher);

        System.out.println("== third start, offline");
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        ActivityController<? extends Activity> splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup();
        idle(300);
        Dialog dialog = ShadowDialog.getLatestDialog();
        show(splash.get(), dialog.getWindow().getDecorView(), "no internet dialog");
        System.out.println("  network back, Retry");
        shadowOf(cm).setActiveNetworkInfo(network);
        dialog.findViewById(R.id.button_1).performClick();
        follow(splash, waitForStart(20000));

        System.out.println("== the first push's notification tapped");
        follow(tap);
    }

    /** Starts the intent's activity, then each activity the app starts after it, until none comes. */
    private void follow(Intent intent) throws Exception {
        follow(null, intent);
    }

    private void follow(ActivityController<? extends Activity> previous, Intent intent) throws Exception {
        for (int screens = 0; intent != null && screens < 10; screens++) {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
            if (previous != null) {
                leave(previous);
            }
            previous = controller;
            Activity activity = controller.get();
            idle(300);
            show(activity);
            intent = act(controller);
        }
        if (previous != null) {
            leave(previous);
        }
    }

    /** Does what a user does on the screen and waits (app time) for the next activity the app starts. */
    private Intent act(ActivityController<? extends Activity> controller) throws Exception {
        Activity activity = controller.get();
        Intent next = waitForStart(activity instanceof SplashActivity ? 20000 : 1000);
        if (next != null || activity.isFinishing()) {
            return next;
        }
        Thread.sleep(800); // a user's pace: the interstitial manager drops requests less than 700 ms apart
        if (activity instanceof after_splash_one_Activity) {
            for (int page = 0; page < 3 && next == null; page++) {
                activity.findViewById(R.id.iv_next).performClick();
                next = waitForStart(1000);
                if (next == null) {
                    show(activity);
                }
            }
            return next != null ? next : waitForStart(10000);
        }
        if (activity instanceof com.lorvalix.speechtotextforwa.activities.MainActivity && !toured) {
            toured = true;
            SpeechTour.run((com.lorvalix.speechtotextforwa.activities.MainActivity) activity, this::show);
            AudioBookTour.run((FragmentActivity) activity, this::show);
            TranslatorTour.run((com.lorvalix.speechtotextforwa.activities.MainActivity) activity, this::show);
            TtsTour.run((com.lorvalix.speechtotextforwa.activities.MainActivity) activity, this::show);
            FeedbackTour.run((com.lorvalix.speechtotextforwa.activities.MainActivity) activity, this::show);
            ImageTour.run((com.lorvalix.speechtotextforwa.activities.MainActivity) activity, this::show);
            AdsTour.run(controller);
            return null;
        }
        if (activity instanceof StartActivity) {
            activity.findViewById(R.id.iv_statcrt).performClick();
            return waitForStart(10000);
        }
        return null;
    }

    private Intent waitForStart(long millis) throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        for (long waited = 0; waited < millis; waited += 100) {
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                if (next.getComponent().getClassName().startsWith("com.lorvalix.")) {
                    return next;
                }
                System.out.println("  (started outside the app: " + next + ")");
            }
            Thread.sleep(5); // lets background work (remote config, ad init) finish
            idle(100);
        }
        return null;
    }

    private static void idle(long millis) {
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static void leave(ActivityController<? extends Activity> controller) {
        if (controller.get().isFinishing()) {
            controller.pause().stop().destroy();
        } else {
            controller.pause().stop();
        }
    }

    /** Prints the screen (and, on a FragmentActivity, its shown fragments) and writes its PNG. */
    private void show(Activity activity) throws Exception {
        show(activity, activity.getWindow().getDecorView(), null);
    }

    private void show(Activity activity, View root, String dialogName) throws Exception {
        StringBuilder line = new StringBuilder("screen: ").append(activity.getClass().getSimpleName());
        if (activity instanceof FragmentActivity) {
            for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                if (f.isVisible() && f.isMenuVisible()) { // a pager's shown page only
                    line.append(" [").append(f.getClass().getSimpleName()).append("]");
                }
            }
        }
        View header = activity.findViewById(R.id.header_text);
        if (header instanceof TextView && header.getVisibility() == View.VISIBLE) {
            line.append(" \"").append(((TextView) header).getText()).append("\"");
        }
        if (dialogName != null) {
            line.append(" + ").append(dialogName);
        }
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File(System.getProperty("screens.dir", "target/screens"));
        dir.mkdirs();
        File png = new File(dir, String.format("%02d-%s%s.png", ++shots, activity.getClass().getSimpleName(), dialogName != null ? "-dialog" : ""));
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println(line + " -> " + png.getPath());
    }
}
