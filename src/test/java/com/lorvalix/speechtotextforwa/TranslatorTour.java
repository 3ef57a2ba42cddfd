/*
 * Walks the Voice Translator tab from the main screen and then the Favourites list, printing what
 * each step shows and handing each screen to the caller's Screen. A recognized phrase is pushed
 * into the tab's recognizer shadow, and the first translation is starred. A second phrase is typed
 * into the keyboard sheet. The tour then opens Favourites, taps its first row, and builds the
 * preview activity from the intent that tap started. All waiting goes through idle, so each step
 * runs only after earlier posted work has had looper time to finish.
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

import com.lorvalix.speechtotextforwa.activities.MainActivity;
import com.lorvalix.speechtotextforwa.activities.PreviewActivity;
import com.lorvalix.speechtotextforwa.fragments.FavouriteFragment;
import com.lorvalix.speechtotextforwa.fragments.VoiceTranslatorFragment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import org.robolectric.Robolectric;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSpeechRecognizer;

/**
 * Jobs 7 and 8 from the main screen, for the start command: the Voice Translator tab hears a phrase
 * (the recognizer service is Robolectric's) and takes a typed one from its sheet; the stand-in
 * server translates each, the tab shows and speaks it; a star keeps the first in Favourites,
 * whose row opens the preview, which speaks the other side.
 */
final class TranslatorTour {
    /**
     * Sleeps 5 ms of real time so work on other threads can post its results, then advances the
     * paused main looper by millis of its clock and runs every task that falls due.
     */
    private static void idle(long millis) throws InterruptedException {
        Thread.sleep(5);
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Waits for the translation to land in textDisplay (the second language's side). */
    private static void translated(VoiceTranslatorFragment tab, String before) throws InterruptedException {
        // Polls up to 100 times with 100 ms each, so at most 10 s of looper time, until
        // textDisplay no longer equals before. If the text never changes, the loop simply ends and
        // the line below prints whatever is shown; nothing fails.
        for (int i = 0; i < 100 && tab.textDisplay.getText().toString().equals(before); i++) {
            idle(100);
        }
        // Prints the source text (textDisplay2) against the translation (textDisplay), together
        // with the last text the shadow engine was asked to speak.
        System.out.println("  " + tab.firstLangText.getText() + ": \"" + tab.textDisplay2.getText() + "\" -> "
                + tab.secondLangText.getText() + ": \"" + tab.textDisplay.getText() + "\", spoken: \""
                + shadowOf(tab.textToSpeech).getLastSpokenText() + "\"");
    }

    static void run(MainActivity main, AudioBookTour.Screen screen) throws Exception {
        // Granted on the application before the mic is used, so recording is allowed when the tab
        // asks for it.
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        main.findViewById(R.id.btn_talking_Translator).performClick();
        // Gives the fragment transaction started by the tab button time to commit, so
        // content_container holds the tab.
        idle(1000);
        VoiceTranslatorFragment tab = (VoiceTranslatorFragment) main.getSupportFragmentManager().findFragmentById(R.id.content_container);
        tab.mic2.performClick();
        Bundle heard = new Bundle();
        // The recognizer delivers its hypotheses as a string list under RESULTS_RECOGNITION;
        // triggerOnResults passes this bundle to the listener the tab registered, as a real result
        // would.
        heard.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(Arrays.asList("Hello my friend")));
        ((ShadowSpeechRecognizer) Shadow.extract(tab.speechRecognizer)).triggerOnResults(heard);
        // textDisplay starts empty here, so "" as before means the wait ends once any translation
        // appears.
        translated(tab, "");
        // Stars the first pair so that Favourites has a row later.
        tab.favButton1.performClick();
        screen.show(main);

        idle(1100);
        tab.keyboardButton.performClick();
        // The keyboard button has just shown the sheet, so it is the latest dialog.
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((EditText) sheet.findViewById(R.id.contentText)).setText("Good morning");
        sheet.findViewById(R.id.bn_translate).performClick();
        // The current translation is passed as before, so the wait ends only when the typed
        // phrase's translation replaces it.
        translated(tab, tab.textDisplay.getText().toString());

        main.findViewById(R.id.btn_Favorites).performClick();
        idle(1000);
        RecyclerView list = ((FavouriteFragment) main.getSupportFragmentManager().findFragmentById(R.id.content_container)).rvConversation;
        System.out.println("  favourites: " + list.getAdapter().getItemCount());
        screen.show(main);
        Thread.sleep(800); // the interstitial manager drops requests less than 700 ms apart
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = null;
        // Activity starts are queued on the application, so the loop polls that queue up to 100
        // times, 100 ms each. If nothing is found, next stays null.
        for (int i = 0; i < 100 && next == null; i++) {
            idle(100);
            next = shadowOf(main.getApplication()).getNextStartedActivity();
        }
        // Built from the captured intent, so the preview receives the extras the row put in it.
        Activity preview = Robolectric.buildActivity(PreviewActivity.class, next).setup().get();
        preview.findViewById(R.id.ic_mic2).performClick();
        System.out.println("  preview: \"" + ((TextView) preview.findViewById(R.id.from_text)).getText() + "\" / \""
                + ((TextView) preview.findViewById(R.id.to_text)).getText() + "\", spoken: \""
                + shadowOf(((PreviewActivity) preview).textToSpeech).getLastSpokenText() + "\"");
        screen.show(preview);
    }
}
