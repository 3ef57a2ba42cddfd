/*
 * Walks the speech-to-text tab in Robolectric. It grants RECORD_AUDIO and starts listening, then
 * delivers a recognition result through the latest SpeechRecognizer shadow. It fills the language
 * picker's search and replays the picker's result to the main activity. It saves a new note
 * through the save dialog, exports the Text To Speech input to a PDF and reads page 1 back with
 * iText. Each dialog call reads the most recently shown dialog, so it must come right after the
 * click that opens that dialog.
 */
package com.lorvalix.speechtotextforwa;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.speech.SpeechRecognizer;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.parser.PdfTextExtractor;
import com.lorvalix.speechtotextforwa.activities.LanguageActivity;
import com.lorvalix.speechtotextforwa.activities.MainActivity;
import com.lorvalix.speechtotextforwa.fragments.SpeechToTextFragment;

import java.time.Duration;
import java.util.ArrayList;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSpeechRecognizer;

/**
 * Jobs 3, 4 and 5 from the main screen, for the start command: dictation into the note (the
 * recognizer service is Robolectric's), the language picker, a new note saved under a name, and
 * the Text To Speech tab's text exported to a PDF.
 */
final class SpeechTour {
    private static void idle(long millis) throws InterruptedException {
        Thread.sleep(5);
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Prints the latest dialog's R.id.main_text and returns the dialog for further clicks; the
     * latest dialog must contain that TextView.
     */
    private static Dialog dialog(String what) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        System.out.println("  dialog: " + what + ": \"" + ((TextView) dialog.findViewById(R.id.main_text)).getText() + "\"");
        return dialog;
    }

    static void run(MainActivity main, AudioBookTour.Screen screen) throws Exception {
        SpeechToTextFragment stt = main.speechToTextFragment;
        // Granted before play so the app's permission check finds RECORD_AUDIO already allowed.
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        stt.playButton.performClick();
        Bundle results = new Bundle();
        ArrayList<String> said = new ArrayList<>();
        said.add("Hello from the microphone");
        results.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, said);
        // Results go to the recognizer created most recently, the one the play click set up.
        shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnResults(results);
        stt.pauseButton.performClick();
        System.out.println("  dictated into " + stt.currentNote.getName() + ": \"" + stt.contentText.getText() + "\"");
        screen.show(main);

        stt.select_language.performClick();
        Intent pick = shadowOf(main).getNextStartedActivityForResult().intent;
        LanguageActivity picker = Robolectric.buildActivity(LanguageActivity.class, pick).setup().get();
        picker.searchEditText.setText("hindi");
        RecyclerView list = picker.languageList;
        // Waits up to 100 × 20 ms for the "hindi" filter to leave exactly one list item.
        for (int i = 0; i < 100 && list.getAdapter().getItemCount() != 1; i++) {
            idle(20);
        }
        // A RecyclerView makes no item views until measured and laid out; without this, the view
        // holder lookup below finds nothing for position 0.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        screen.show(picker);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Replays the picker's own result code and data to the main activity under the original
        // request intent.
        shadowOf(main).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        System.out.println("  language picked: " + stt.languageName.getText());

        main.findViewById(R.id.btn_add).performClick();
        idle(1000);
        main.speechToTextFragment.contentText.setText("Milk, eggs, bread");
        Thread.sleep(800); // the interstitial manager drops requests less than 700 ms apart
        main.findViewById(R.id.btn_save).performClick();
        idle(1000);
        Dialog save = dialog("save");
        ((EditText) save.findViewById(R.id.sub_text)).setText("Shopping");
        save.findViewById(R.id.button_1).performClick();
        idle(1000);
        System.out.println("  notes in the spinner: " + main.getNoteNames());
        screen.show(main);

        main.findViewById(R.id.btn_text_to_speech).performClick();
        idle(1100);
        main.textToSpeechFragment.textInput.setText("This text goes into a PDF file.");
        Thread.sleep(800);
        main.findViewById(R.id.btn_import).performClick();
        idle(1000);
        dialog("export").findViewById(R.id.button_1).performClick();
        Dialog created = dialog("export done");
        // Takes the first file in the documents folder, so the folder must hold only the exported
        // PDF here; listFiles gives no order.
        java.io.File pdf = main.getExternalFilesDir(android.os.Environment.DIRECTORY_DOCUMENTS).listFiles()[0];
        // iText numbers pages from 1, so this reads the first page.
        System.out.println("  " + pdf.getName() + " holds: \"" + PdfTextExtractor.getTextFromPage(new PdfReader(pdf.getPath()), 1).trim() + "\"");
        created.findViewById(R.id.button_2).performClick();
    }
}
