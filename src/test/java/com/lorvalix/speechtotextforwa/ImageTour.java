/*
 * Renders "HELLO WORLD" onto a white bitmap, saves it as a PNG in the cache and pushes it through
 * the image-to-text tab. The route runs from the gallery result to the crop activity and back to
 * the fragment, then on to the reader activity. Each hop takes the intent the app started from the
 * main activity's ShadowActivity queues and builds the target with Robolectric. Bounded loops
 * advance the main looper in small steps until background work lands. Every wait has a cap, so a
 * stalled step ends its loop rather than hanging.
 */
package com.lorvalix.speechtotextforwa;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;

import com.lorvalix.speechtotextforwa.activities.CropImageActivity;
import com.lorvalix.speechtotextforwa.activities.ImageToTextReaderActivity;
import com.lorvalix.speechtotextforwa.activities.MainActivity;
import com.lorvalix.speechtotextforwa.fragments.ImageToTextFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/**
 * Job 11 from the main screen, for the start command: the Image To Text tab, a picture with printed
 * words picked from the gallery, cropped, recognized (tesseract stand-in), then read aloud.
 */
final class ImageTour {
    /**
     * A 5 ms real sleep for background threads, then the main looper's clock moves forward by
     * millis and due tasks run.
     */
    private static void idle(long millis) throws InterruptedException {
        Thread.sleep(5);
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    static void run(MainActivity main, AudioBookTour.Screen screen) throws Exception {
        main.findViewById(R.id.btn_imageToText).performClick();
        idle(1100);
        ImageToTextFragment fragment = (ImageToTextFragment) main.getSupportFragmentManager().findFragmentById(R.id.content_container);
        Bitmap bitmap = Bitmap.createBitmap(1000, 260, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(80);
        // Text size 80 with its baseline at y = 160 keeps the glyphs inside the 260-pixel-high
        // bitmap, starting 60 pixels from the left.
        canvas.drawText("HELLO WORLD", 60, 160, paint);
        File picture = new File(main.getCacheDir(), "gallery-picture.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ShadowActivity host = shadowOf(main);
        while (host.getNextStartedActivityForResult() != null) { // earlier requests (permissions, other tabs)
        }
        fragment.btnGallery.performClick();
        Intent picker = host.getNextStartedActivityForResult().intent;
        System.out.println("  gallery opens: " + picker.getAction());
        // The fragment gets a file URI for the PNG; its result handler then starts the crop
        // activity for a result, read on the next line.
        host.receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        Intent toCrop = host.getNextStartedActivityForResult().intent;
        CropImageActivity crop = Robolectric.buildActivity(CropImageActivity.class, toCrop).setup().get();
        idle(300);
        screen.show(crop);
        crop.getCropButton().performClick();
        // Waits at most 600 × 50 ms, 30 s of looper time, for the crop activity to finish.
        for (int i = 0; i < 600 && !crop.isFinishing(); i++) { // OCR runs on a background dispatcher
            idle(50);
        }
        // Hands the crop activity's own result code and data back under the original crop intent,
        // so the fragment's result handler receives the recognized output.
        host.receiveResult(toCrop, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
        for (int i = 0; i < 100 && fragment.ivCropImage.getDrawable() == null; i++) { // Glide loads the preview
            idle(50);
        }
        System.out.println("  recognized: \"" + String.valueOf(fragment.recognizedText).trim() + "\"");
        screen.show(main);
        Thread.sleep(800); // the interstitial manager drops requests less than 700 ms apart
        fragment.btnImageReading.performClick();
        Intent toReader = null;
        for (int i = 0; i < 100 && toReader == null; i++) { // after the interstitial, if one shows
            idle(100);
            toReader = host.getNextStartedActivity();
        }
        ImageToTextReaderActivity reader = Robolectric.buildActivity(ImageToTextReaderActivity.class, toReader).setup().get();
        // The spoken text is read back from the TextToSpeech shadow, which records what speak was
        // given.
        reader.btnSpeechNow.performClick();
        System.out.println("  reader reads aloud: \"" + shadowOf(reader.textToSpeech).getLastSpokenText().trim() + "\"");
        screen.show(reader);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities(); // handled here: not the next screen
    }
}
