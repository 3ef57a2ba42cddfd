/*
 * Robolectric tests drive the Image To Text tab of MainActivity from picking an image to hearing
 * its text. A generated PNG goes through the gallery picker, the crop screen and text recognition,
 * then into the reader activity, which speaks, copies, shares and exports the text. setUp builds
 * the host, switches to the tab and keeps the fragment, whose public fields the tests use
 * directly. The shadow activity queues each intent the app starts, so each step takes the next
 * queued intent and answers it with receiveResult, in the order the app expects. Static ad state
 * and the fake system clock are set before each test and cleared after it.
 */
package com.lorvalix.speechtotextforwa.fragments;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.startup.InitializationProvider;

import app.ads.InterstitialAdManager;

import com.lorvalix.speechtotextforwa.R;
import com.lorvalix.speechtotextforwa.activities.CropImageActivity;
import com.lorvalix.speechtotextforwa.activities.ImageToTextReaderActivity;
import com.lorvalix.speechtotextforwa.activities.MainActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.util.ReflectionHelpers;

/**
 * NATIVE graphics gives Bitmap and Canvas real pixels, so the drawn text is there for recognition
 * to read and the crop view has a real image to rotate.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageToTextTest {
    private MainActivity host;
    private ShadowActivity shadowHost;
    private ImageToTextFragment fragment;

    @Before
    public void setUp() {
        // MainActivity is built here without StartActivity, whose button normally makes the ad
        // manager, so the manager is set by hand first.
        InterstitialAdManager.instance = new InterstitialAdManager();
        ShadowSystemClock.advanceBy(Duration.ofSeconds(5)); // the app has been on a while: past the tap guards
        // With notifications already allowed, the main screen requests no permission of its own,
        // so the permission requests recorded later come from the tab.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // Runs the androidx startup initializers under the app's own authority before the activity
        // is built, so whatever they set up exists when MainActivity starts.
        Robolectric.setupContentProvider(InitializationProvider.class, "com.lorvalix.speechtotextforwa.androidx-startup");
        host = Robolectric.buildActivity(MainActivity.class).setup().get();
        host.findViewById(R.id.btn_imageToText).performClick(); // the Image To Text tab
        // The tab click commits a fragment transaction through the main looper, and
        // findFragmentById would not see the fragment until that has run.
        shadowOf(getMainLooper()).idle();
        shadowHost = shadowOf(host);
        fragment = (ImageToTextFragment) host.getSupportFragmentManager().findFragmentById(R.id.content_container);
    }

    @After
    public void tearDown() {
        InterstitialAdManager.instance = null; // static ad state would outlive this test's app and clock
        // The loaded ad and the loading flag are cleared too, so the next test starts with no ad
        // shown or in flight.
        InterstitialAdManager.interstitialAd = null;
        InterstitialAdManager.loading = false;
    }

    private Intent pick(File picture) throws Exception {
        return pick(picture, Uri.fromFile(picture));
    }

    /**
     * The PNG (1000 x 260, white, "HELLO WORLD" at 80 px) is written only if the file is missing,
     * so a second pick of the same file reuses it. The method clicks Gallery, checks that the
     * picker intent is a photo picker, answers it with the given URI and returns the next intent
     * the fragment starts, which is the crop screen's.
     */
    private Intent pick(File picture, Uri picked) throws Exception {
        if (!picture.exists()) {
            Bitmap bitmap = Bitmap.createBitmap(1000, 260, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            canvas.drawColor(Color.WHITE);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setTextSize(80);
            canvas.drawText("HELLO WORLD", 60, 160, paint);
            // try-with-resources closes the stream, so the PNG is fully on disk before the
            // fragment reads it.
            try (FileOutputStream out = new FileOutputStream(picture)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        fragment.btnGallery.performClick();
        // Taking the intent removes it from the shadow's queue, so the call at the end of the
        // method returns the intent started after this one.
        Intent picker = shadowHost.getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_PICK_IMAGES, picker.getAction());
        // receiveResult finds the request that started this intent and delivers the picked URI to
        // it, as the system would after a real pick.
        shadowHost.receiveResult(picker, Activity.RESULT_OK, new Intent().setData(picked));
        return shadowHost.getNextStartedActivityForResult().intent;
    }

    /**
     * Opens the reader directly with a text and a speed of 7, without going through the fragment.
     */
    private ImageToTextReaderActivity reader(String text) {
        Intent intent = new Intent(host, ImageToTextReaderActivity.class).putExtra("imageToText", text).putExtra("speed", 7);
        return Robolectric.buildActivity(ImageToTextReaderActivity.class, intent).setup().get();
    }

    @Test
    public void pickedImageIsCroppedRecognizedAndReadAloud() throws Exception {
        Intent toCrop = pick(new File(host.getCacheDir(), "picked.png"));
        CropImageActivity crop = Robolectric.buildActivity(CropImageActivity.class, toCrop).setup().get();
        crop.getCropButton().performClick();
        // At most 600 rounds of 50 ms, about 30 seconds: the sleep gives the background work time,
        // and idling the looper delivers what it posts back to the main thread, including the
        // finish.
        for (int i = 0; i < 600 && !crop.isFinishing(); i++) { // OCR runs on a background dispatcher
            Thread.sleep(50);
            shadowOf(getMainLooper()).idle();
        }
        assertEquals(Activity.RESULT_OK, shadowOf(crop).getResultCode());
        // The crop screen's result intent is handed back as the answer to the crop intent; that
        // result is what fills recognizedText and imagePath.
        shadowHost.receiveResult(toCrop, Activity.RESULT_OK, shadowOf(crop).getResultIntent());
        // The recognized text is the failure message, so a failed run shows what recognition
        // actually read.
        assertTrue(fragment.recognizedText, fragment.recognizedText.contains("HELLO WORLD"));
        assertTrue(new File(fragment.imagePath).exists());

        fragment.btnImageReading.performClick();
        // Idles so that whatever the click posted has run before the started activity is read.
        shadowOf(getMainLooper()).idle();
        Intent toReader = shadowHost.getNextStartedActivity();
        ImageToTextReaderActivity reader = Robolectric.buildActivity(ImageToTextReaderActivity.class, toReader).setup().get();
        assertTrue(reader.imageContent.getText().toString().contains("HELLO WORLD"));
        reader.btnSpeechNow.performClick();
        assertTrue(shadowOf(reader.textToSpeech).getLastSpokenText().contains("HELLO WORLD"));
    }

    @Test
    public void imageFromAProviderWithNoFilePathIsCroppedFromItsUri() throws Exception {
        File picture = new File(host.getCacheDir(), "shared.png");
        // FileProvider keeps the roots it read (from an earlier test's cache dir) in a static cache
        ((java.util.Map<?, ?>) ReflectionHelpers.getStaticField(FileProvider.class, "sCache")).clear();
        Uri shared = FileProvider.getUriForFile(host, "com.lorvalix.speechtotextforwa.provider", picture);
        Intent toCrop = pick(picture, shared);
        // A content URI has no file path, so the crop intent must carry the URI string itself
        // under "uri".
        assertEquals(shared.toString(), toCrop.getStringExtra("uri"));
    }

    @Test
    public void galleryOpensAgainASecondAfterAPick() throws Exception {
        File picture = new File(host.getCacheDir(), "again.png");
        pick(picture);
        fragment.btnGallery.performClick(); // within the second: ignored
        assertEquals(null, shadowHost.getNextStartedActivityForResult());
        // Two seconds put the clock past the one-second guard; otherwise pick would find no picker
        // intent in the queue.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        assertNotNull(pick(picture));
    }

    @Test
    public void cropRotatesBothWays() throws Exception {
        CropImageActivity crop = Robolectric.buildActivity(CropImageActivity.class, pick(new File(host.getCacheDir(), "r.png"))).setup().get();
        crop.findViewById(R.id.iv_btn_right_rotate).performClick();
        // Rotation adds up and wraps at 360: 0 + 90 = 90, then 90 - 90 = 0, then 0 - 90 wraps to
        // 270.
        assertEquals(90, crop.getCropImageView().getRotatedDegrees());
        crop.findViewById(R.id.iv_btn_left_rotate).performClick();
        assertEquals(0, crop.getCropImageView().getRotatedDegrees());
        crop.findViewById(R.id.iv_btn_left_rotate).performClick();
        assertEquals(270, crop.getCropImageView().getRotatedDegrees());
    }

    @Test
    public void readingGoesBySentenceAndResumesWhereItPaused() {
        // Three sentences; the assertions expect each one spoken on its own without its full stop.
        ImageToTextReaderActivity reader = reader("One. Two. Three");
        ShadowTextToSpeech tts = shadowOf(reader.textToSpeech);
        reader.btnSpeechNow.performClick();
        assertEquals("One", tts.getLastSpokenText());
        // Runs one task at a time, up to 20, so the loop stops as soon as the second utterance is
        // recorded.
        for (int i = 0; i < 20 && tts.getSpokenTextList().size() < 2; i++) {
            shadowOf(getMainLooper()).runOneTask(); // "One" is done: the next sentence follows
        }
        assertEquals("Two", tts.getLastSpokenText());
        reader.btnSpeechNow1.performClick(); // pause
        assertTrue(tts.isStopped());
        reader.btnSpeechNow.performClick(); // play
        assertEquals("Two", tts.getLastSpokenText());
        // One, Two, then Two again: play starts over at the paused sentence, not at the next one.
        assertEquals(3, tts.getSpokenTextList().size());
    }

    @Test
    public void readerCopiesAndExportsToPdf() throws Exception {
        ImageToTextReaderActivity reader = reader("Printed words");
        reader.findViewById(R.id.btn_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) reader.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("Printed words", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        reader.findViewById(R.id.btn_share).performClick();
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(reader).getNextStartedActivity().getAction());
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2)); // share and settings share one tap guard
        reader.findViewById(R.id.card_setting).performClick(); // voice dialog
        // Closes the voice dialog so that the PDF prompt becomes the latest dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.button_okay).performClick();
        reader.btnImport.performClick(); // save as PDF: asks first
        shadowOf(getMainLooper()).idle();
        // button_1 confirms the prompt; the dialog shown after it reports the result.
        ShadowDialog.getLatestDialog().findViewById(R.id.button_1).performClick();
        Dialog created = ShadowDialog.getLatestDialog();
        assertEquals("Pdf File Created Successfully", ((TextView) created.findViewById(R.id.main_text)).getText().toString());
    }

    @Test
    public void cameraShotGoesToTheCropScreen() throws Exception {
        // With the camera permission granted, the click launches the camera at once and asks
        // nothing.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        fragment.btnCamera.performClick();
        Intent camera = shadowHost.getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The camera writes to the EXTRA_OUTPUT URI, so the fragment reads the photo from that
        // file and not from the result.
        assertNotNull(camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT));
        File shot = new File(host.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "myImage.jpg");
        try (FileOutputStream out = new FileOutputStream(shot)) { // what the camera app writes
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The result carries no data, as with a camera that was given an output URI.
        shadowHost.receiveResult(camera, Activity.RESULT_OK, null);
        Intent toCrop = shadowHost.getNextStartedActivityForResult().intent;
        // The crop screen gets the absolute path of the written photo under "BitmapFilePath".
        assertEquals(shot.getAbsolutePath(), toCrop.getStringExtra("BitmapFilePath"));
    }

    @Test
    public void deniedCameraShowsThePermissionDialog() {
        // No camera grant here, so the click requests the permission.
        fragment.btnCamera.performClick();
        ShadowActivity.PermissionsRequest request = shadowHost.getLastRequestedPermission();
        assertEquals(Manifest.permission.CAMERA, request.requestedPermissions[0]);
        // The denial is delivered straight to the host's callback.
        host.onRequestPermissionsResult(request.requestCode, new String[] {Manifest.permission.CAMERA},
                new int[] {PackageManager.PERMISSION_DENIED});
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Permission Required", ((TextView) dialog.findViewById(R.id.main_text)).getText().toString());
    }
}
