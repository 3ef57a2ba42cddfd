/*
 * Checks the speech-to-text notes and the PDF export on MainActivity. Before each test, a new
 * interstitial manager is installed and the activity is built with two seconds of looper time. One
 * test adds a note, saves it under a new name with text, and switches notes through the spinner.
 * The other exports the Text To Speech input as a PDF, reads the file back, and checks the share
 * chooser.
 */
package com.lorvalix.speechtotextforwa.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import app.ads.InterstitialAdManager;

import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.parser.PdfTextExtractor;
import com.lorvalix.speechtotextforwa.R;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MainActivityNotesTest {
    /**
     * Built again for each test in open.
     */
    private MainActivity activity;

    @Before
    public void open() {
        // StartActivity's button makes the interstitial manager on the way to this screen.
        InterstitialAdManager.instance = new InterstitialAdManager();
        // Runs one second of queued main-looper work before the activity is built.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
    }

    private void idle() {
        // Two seconds of looper time lets fragment transactions, dialogs and spinner callbacks
        // finish.
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
    }

    /**
     * Reads the note-name label on the speech-to-text tab, which follows the spinner's selection.
     */
    private String shownNote() {
        return activity.speechToTextFragment.noteName.getText().toString();
    }

    @Test
    public void addSaveAndSwitchNotes() {
        Spinner spinner = activity.findViewById(R.id.sp);
        // A fresh screen starts with one note, Note_1; the add button creates Note_2 and selects
        // it.
        assertEquals("Note_1", shownNote());
        activity.findViewById(R.id.btn_add).performClick();
        idle();
        assertEquals("Note_2", spinner.getSelectedItem());
        assertEquals("Note_2", shownNote());
        activity.speechToTextFragment.contentText.setText("milk, eggs");
        // Save opens a dialog with a name field; button_1 confirms, renaming the current note to
        // "Shopping" and keeping its text.
        activity.findViewById(R.id.btn_save).performClick();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.sub_text)).setText("Shopping");
        dialog.findViewById(R.id.button_1).performClick();
        idle();
        // The spinner lists the newest note first: item 1 is the older Note_1.
        spinner.setSelection(1);
        idle();
        assertEquals("Note_1", shownNote());
        spinner.setSelection(0);
        idle();
        assertEquals("Shopping", shownNote());
        // Switching back to the saved note restores its text as well as its name.
        assertEquals("milk, eggs", activity.speechToTextFragment.contentText.getText().toString());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void exportWritesThePdfAndSharesIt() throws Exception {
        activity.findViewById(R.id.btn_text_to_speech).performClick();
        idle();
        activity.textToSpeechFragment.textInput.setText("Export me to a PDF");
        activity.findViewById(R.id.btn_import).performClick();
        idle();
        // button_1 confirms the export dialog; a second dialog then reports the PDF as created.
        ShadowDialog.getLatestDialog().findViewById(R.id.button_1).performClick();
        Dialog created = ShadowDialog.getLatestDialog();
        assertEquals("Pdf File Created Successfully", ((TextView) created.findViewById(R.id.main_text)).getText().toString());
        // Exactly one file is expected in the app's external Documents directory, so the test
        // relies on a fresh file system.
        File[] files = activity.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS).listFiles();
        assertEquals(1, files.length);
        PdfReader reader = new PdfReader(files[0].getPath());
        // Reads page 1 back; trim removes whitespace the text extractor may add around the line.
        assertEquals("Export me to a PDF", PdfTextExtractor.getTextFromPage(reader, 1).trim());
        created.findViewById(R.id.button_1).performClick();
        // The created dialog's button_1 starts a chooser, and the wrapped share intent sits under
        // EXTRA_INTENT.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The file is shared through a content Uri under the app's own provider authority, not as
        // a file path.
        assertTrue(share.getParcelableExtra(Intent.EXTRA_STREAM).toString().startsWith("content://com.lorvalix.speechtotextforwa.provider/"));
    }
}
