/*
 * Runs the audiobook flow end to end in Robolectric. It writes a two-page PDF into the app's
 * documents folder and registers an activity that answers PDF pick intents. It then clicks through
 * the tab, returns the file to the fragment as an activity result, and builds each next activity
 * from the intent the app started. Between clicks, idle advances the main looper so posted work
 * runs. The caller's Screen sees every stop.
 */
package com.lorvalix.speechtotextforwa;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Environment;
import android.view.View;

import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;

import com.itextpdf.text.Document;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.pdf.PdfWriter;
import com.lorvalix.speechtotextforwa.activities.AudioBookActivity;
import com.lorvalix.speechtotextforwa.activities.FileDisplayActivity;
import com.lorvalix.speechtotextforwa.fragments.AudioBookFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * Jobs 9 and 10 from the main screen, for the start command: the AudioBook tab picks a PDF (two
 * pages of known text), shows it and hands it to the reader, which reads page 1, then page 2; the
 * Exports tab lists the PDF and opens it in AudioBookActivity.
 */
final class AudioBookTour {
    /**
     * Callback that run invokes at each stop with the activity then in front; what it does with
     * that activity is up to the caller.
     */
    interface Screen {
        void show(Activity activity) throws Exception;
    }

    /**
     * Writes one paragraph per page, so page 1 text starts with "Alpha" and page 2 with "Beta",
     * the prefixes run waits for on the reader's text view; returns the same file so the call can
     * sit inside an expression.
     */
    static File makePdf(File file) throws Exception {
        Document document = new Document();
        PdfWriter.getInstance(document, new FileOutputStream(file));
        document.open();
        document.add(new Paragraph("Alpha one. Alpha two."));
        document.newPage();
        document.add(new Paragraph("Beta one. Beta two."));
        document.close();
        return file;
    }

    /** Registers a file picker for PDFs, so that the app's "pick a PDF" intent resolves. */
    static void installPicker(Application app) throws Exception {
        // The filter matches ACTION_GET_CONTENT with MIME type application/pdf plus
        // CATEGORY_DEFAULT, which implicit activity starts carry, so a lookup for the app's pick
        // intent finds this component.
        ComponentName files = new ComponentName("files.app", "files.app.Pick");
        IntentFilter filter = new IntentFilter(Intent.ACTION_GET_CONTENT, "application/pdf");
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        // The component is registered first; the filter is then attached to that registered
        // activity.
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(files);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(files, filter);
    }

    /**
     * Polls the application's started-activity queue up to 200 times with 100 ms of looper time
     * between polls, about 20 s in all, and returns the first intent whose class name ends with
     * cls; non-matching intents it pops are dropped.
     */
    private static Intent started(Activity activity, String cls) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            Intent next = shadowOf(activity.getApplication()).getNextStartedActivity();
            if (next != null && next.getComponent() != null && next.getComponent().getClassName().endsWith(cls)) {
                return next;
            }
            idle(100);
        }
        throw new IllegalStateException(cls + " not started");
    }

    /**
     * The short real sleep lets background threads make progress; idleFor then advances the main
     * looper's clock by millis and runs everything due in that window.
     */
    private static void idle(long millis) throws InterruptedException {
        Thread.sleep(5);
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    static void run(FragmentActivity main, Screen screen) throws Exception {
        Application app = main.getApplication();
        installPicker(app);
        File pdf = makePdf(new File(app.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), "book.pdf"));
        main.findViewById(R.id.btn_audioBook).performClick();
        idle(300);
        AudioBookFragment tab = (AudioBookFragment) main.getSupportFragmentManager().findFragmentById(R.id.content_container);
        tab.btn_add_pdf.performClick();
        // The pick request comes off the activity's for-result queue; the next line pops the same
        // start from the application-level queue.
        Intent chooser = shadowOf(main).getNextStartedActivityForResult().intent;
        shadowOf(app).getNextStartedActivity();
        // Replays onActivityResult with RESULT_OK and a content URI for the PDF; the authority
        // packageName + ".provider" must be declared and cover the documents folder.
        shadowOf(main).receiveResult(chooser, Activity.RESULT_OK,
                new Intent().setData(FileProvider.getUriForFile(app, app.getPackageName() + ".provider", pdf)));
        idle(300);
        System.out.println("  picked: " + tab.tv_file_name.getText() + ", shown: " + (tab.pdfView.getVisibility() == View.VISIBLE));
        screen.show(main);

        Thread.sleep(800); // the interstitial manager drops requests less than 700 ms apart
        tab.btn_reading.performClick();
        ActivityController<FileDisplayActivity> reader =
                Robolectric.buildActivity(FileDisplayActivity.class, started(main, ".FileDisplayActivity")).setup();
        FileDisplayActivity file = reader.get();
        // For each page, wait up to 100 × 100 ms for the expected text, then press play, let 1 s
        // of looper time pass for speech, record the stop, and press right to advance.
        for (int page = 1; page <= 2; page++) {
            for (int i = 0; i < 100 && !file.textView.getText().toString().startsWith(page == 1 ? "Alpha" : "Beta"); i++) {
                idle(100);
            }
            idle(600);
            file.btnPlayAndPause.performClick();
            idle(1000);
            System.out.println("  page " + file.pageNo.getText() + " of " + file.totalPageNoView.getText()
                    + ", spoken so far: " + shadowOf(file.textToSpeech).getSpokenTextList());
            screen.show(file);
            file.btnRight.performClick();
        }
        // The reader is taken through pause, stop and destroy before the flow goes back to the
        // main activity.
        reader.pause().stop().destroy();

        main.findViewById(R.id.btn_pdfs).performClick();
        idle(300);
        screen.show(main);
        Thread.sleep(800);
        // findViewById returns the first view with this id, so the first listed PDF is opened.
        main.findViewById(R.id.ll_pdf_item).performClick();
        Activity book = Robolectric.buildActivity(AudioBookActivity.class, started(main, ".AudioBookActivity")).setup().get();
        idle(300);
        screen.show(book);
    }
}
