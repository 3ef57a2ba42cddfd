/*
 * The first test picks a PDF for the audiobook tab through a chooser result and checks the cached
 * copy the tab reads and its volume bar. It then reads the PDF aloud in FileDisplayActivity and
 * checks the speech rate, page text, page bounds and spoken pieces. The second test exports a note
 * as a PDF, finds it in the PDFs tab, and opens it in AudioBookActivity. From there it starts the
 * reader, shares the file and deletes it through the confirmation dialog. setUp resets what tests
 * share: FileProvider's root cache, the ad preferences, and a new InterstitialAdManager with no
 * last show time; it also makes AsyncTask work run on the calling thread.
 */
package com.lorvalix.speechtotextforwa;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.lorvalix.speechtotextforwa.activities.AudioBookActivity;
import com.lorvalix.speechtotextforwa.activities.FileDisplayActivity;
import com.lorvalix.speechtotextforwa.activities.MainActivity;
import com.lorvalix.speechtotextforwa.activities.SpeechToTextApp;
import com.lorvalix.speechtotextforwa.fragments.AudioBookFragment;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.util.ReflectionHelpers;

import app.ads.AppUtils;
import app.ads.InterstitialAdManager;

/** Jobs 9 (audiobook: pick, show, read aloud page by page) and 10 (the exports list). */
@RunWith(RobolectricTestRunner.class)
public class AudioBookJobTest {
    private Application app;
    private File docs;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // FileProvider keeps the roots it read (from an earlier test's files dir) in a static cache
        ((java.util.Map<?, ?>) ReflectionHelpers.getStaticField(FileProvider.class, "sCache")).clear();
        docs = app.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS);
        SpeechToTextApp.adPreferences = app.getSharedPreferences("MyAdsPrefs", 0);
        // Written with commit before any activity exists, so the first screen already reads
        // adstatus "0".
        SpeechToTextApp.adPreferences.edit().putString("app_details", "{\"adstatus\":\"0\"}").commit();
        // A fresh manager for each test, with lastShowTime at 0, so an earlier test's show time
        // plays no part. tearDown clears it again.
        InterstitialAdManager.instance = new InterstitialAdManager();
        InterstitialAdManager.instance.lastShowTime = 0;
        // AsyncTask background work runs inline on the calling thread, so its results are in place
        // by the time the looper idles.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    @After
    public void tearDown() {
        InterstitialAdManager.instance = null;
    }

    private static void idle() {
        // Runs two seconds of main-looper time, including tasks posted with a delay up to that
        // point.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /** The main screen with the given tab open. */
    private MainActivity open(int tab) {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(tab).performClick();
        idle();
        return activity;
    }

    private static Intent ringVolume(int value) {
        // The volume-changed broadcast for the ring stream. The tests send it to show that only
        // the music stream moves the bars.
        return new Intent("android.media.VOLUME_CHANGED_ACTION")
                .putExtra("android.media.EXTRA_VOLUME_STREAM_TYPE", AudioManager.STREAM_RING)
                .putExtra("android.media.EXTRA_VOLUME_STREAM_VALUE", value);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void pickedPdfIsShownAndReadAloudPageByPage() throws Exception {
        File picked = AudioBookTour.makePdf(new File(docs, "book.pdf"));
        // The authority must match the app's declared provider, and the file must lie under one of
        // its roots, or getUriForFile throws.
        Uri uri = FileProvider.getUriForFile(app, "com.lorvalix.speechtotextforwa.provider", picked);
        AudioBookTour.installPicker(app);
        MainActivity main = open(R.id.btn_audioBook);
        AudioBookFragment tab = (AudioBookFragment) main.getSupportFragmentManager().findFragmentById(R.id.content_container);

        tab.btn_add_pdf.performClick();
        // The tab's pick request is taken from the started-for-result record and answered with
        // RESULT_OK carrying the picked uri, as a picker would.
        Intent chooser = shadowOf(main).getNextStartedActivityForResult().intent;
        shadowOf(main).receiveResult(chooser, AppCompatActivity.RESULT_OK, new Intent().setData(uri));
        idle();
        assertEquals("book.pdf", tab.tv_file_name.getText().toString());
        assertEquals(View.VISIBLE, tab.pdfView.getVisibility());
        // the pick is copied into the cache, and that copy is what gets read
        File copy = new File(app.getCacheDir(), "book.pdf");
        assertArrayEquals(Files.readAllBytes(picked.toPath()), Files.readAllBytes(copy.toPath()));
        assertEquals(Uri.fromFile(copy), tab.pdfUri);
        // a drag on the volume bar sets the music volume
        shadowOf(tab.sb_volume).getOnSeekBarChangeListener().onProgressChanged(tab.sb_volume, 5, true);
        assertEquals(5, ((AudioManager) app.getSystemService(Context.AUDIO_SERVICE)).getStreamVolume(AudioManager.STREAM_MUSIC));
        // the ring volume's change leaves the bar as it is
        int bar = tab.sb_volume.getProgress();
        // Sends a value two above the bar's, so a bar that followed the ring stream would visibly
        // change.
        app.sendBroadcast(ringVolume(bar + 2));
        idle();
        assertEquals(bar, tab.sb_volume.getProgress());

        tab.btn_reading.performClick();
        Intent read = shadowOf(main).getNextStartedActivity();
        assertEquals(Uri.fromFile(copy), read.getParcelableExtra("fileUri"));
        FileDisplayActivity reader = Robolectric.buildActivity(FileDisplayActivity.class, read).setup().get();
        idle();
        // speed 7 (the tab's label) -> speech rate 7 / 7.5
        Object params = ReflectionHelpers.getField(reader.textToSpeech, "mParams");
        // TextToSpeech stores the rate as an int percentage: 7 / 7.5 = 0.933…, times 100,
        // truncated to 93.
        assertEquals(93, ((android.os.Bundle) params).getInt("rate"));
        assertEquals("2", reader.totalPageNoView.getText().toString());

        // Plays page 1, skips to page 2 while speaking, then pauses. Each page is spoken in
        // sentence pieces, in page order.
        reader.btnPlayAndPause.performClick();
        idle();
        reader.btnRight.performClick();
        idle();
        assertEquals("Beta one. Beta two.", reader.textView.getText().toString());
        reader.btnPlayAndPause.performClick();
        idle();
        assertEquals(Arrays.asList("Alpha one", "Alpha two.", "Beta one", "Beta two."),
                shadowOf(reader.textToSpeech).getSpokenTextList());
        // page bounds: no page 3, no page 0
        reader.btnRight.performClick();
        assertEquals("2", reader.pageNo.getText().toString());
        // Two Lefts from page 2 stop at page 1, and page 1's text is shown again.
        reader.btnLeft.performClick();
        reader.btnLeft.performClick();
        idle();
        assertEquals("1", reader.pageNo.getText().toString());
        assertEquals("Alpha one. Alpha two.", reader.textView.getText().toString());
        // the voice dialog's speed bar: 15 -> rate 15 / 7.5
        reader.settingsButton.performClick();
        SeekBar speed = ShadowDialog.getLatestDialog().findViewById(R.id.sb_speed);
        shadowOf(speed).getOnSeekBarChangeListener().onProgressChanged(speed, 15, true);
        // 15 / 7.5 = 2.0, stored as 200. params is the bundle read earlier, yet it now holds the
        // new rate.
        assertEquals(200, ((android.os.Bundle) params).getInt("rate"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void exportedPdfIsListedOpenedSharedAndDeleted() throws Exception {
        // createPdfFile returns the new file's path, and that export is what the PDFs tab should
        // list.
        File exported = new File(AppUtils.createPdfFile(app, "Exported note text."));
        MainActivity main = open(R.id.btn_pdfs);
        // findViewById returns the first row, which the name check expects to be the export.
        View row = main.findViewById(R.id.ll_pdf_item);
        assertEquals(exported.getName(), text(row, R.id.fileNameTextView));

        row.performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        AudioBookActivity book = Robolectric.buildActivity(AudioBookActivity.class, open).setup().get();
        assertEquals(exported.getName(), book.fileNameText.getText().toString());
        assertEquals(View.VISIBLE, book.pdfView.getVisibility());
        int bar = book.volumeSeekBar.getProgress();
        app.sendBroadcast(ringVolume(bar + 2));
        idle();
        assertEquals(bar, book.volumeSeekBar.getProgress());
        // lastShowTime is reset again just before the tap that starts the reader, as setUp did.
        InterstitialAdManager.instance.lastShowTime = 0;
        book.readingLayout.performClick();
        assertEquals(Uri.fromFile(exported), shadowOf(book).getNextStartedActivity().getParcelableExtra("fileUri"));

        idle();
        book.sharePdfButton.performClick();
        // The share is wrapped in a chooser, and EXTRA_INTENT holds the inner share intent.
        Intent share = shadowOf(book).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("application/pdf", share.getType());
        idle();
        book.deletePdfButton.performClick();
        // button_1 of the confirmation dialog confirms the delete, after which the file is gone
        // from disk.
        ShadowDialog.getLatestDialog().findViewById(R.id.button_1).performClick();
        assertFalse(exported.exists());
    }
}
