/*
 * Robolectric tests cover the voice translator tab against a local TranslationServer, whose
 * address is stored under translate_server in the speech_to_text preferences before the activity
 * is built. Each test taps a mic or the keyboard button, supplies a phrase through the shadow
 * speech recognizer or the bottom sheet, and polls until both text views are filled. It then
 * checks the views, the spoken text and the rows in tbl_history. setUp starts the server before
 * anything else and tearDown stops it after every test.
 */
package com.lorvalix.speechtotextforwa.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Looper;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvalix.speechtotextforwa.R;
import com.lorvalix.speechtotextforwa.activities.MainActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import app.ads.HistoryDatabase;
import app.ads.InterstitialAdManager;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSpeechRecognizer;
import org.robolectric.shadows.ShadowSystemClock;
import translation.TranslationServer;

@RunWith(RobolectricTestRunner.class)
public class VoiceTranslatorFragmentTest {
    private TranslationServer server;
    private MainActivity activity;
    private VoiceTranslatorFragment fragment;

    @Before
    public void setUp() throws Exception {
        server = new TranslationServer(0);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // commit() writes the preference before it returns, so the server address is stored before
        // MainActivity is built.
        RuntimeEnvironment.getApplication().getSharedPreferences("speech_to_text", 0).edit().putString("translate_server", server.address()).commit();
        // StartActivity's button makes the interstitial manager on the way to the main screen.
        InterstitialAdManager.instance = new InterstitialAdManager();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Moves the fake clock forward so the first taps are not taken as coming too soon.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(3));
        fragment = (VoiceTranslatorFragment) openTab(R.id.btn_talking_Translator);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private androidx.fragment.app.Fragment openTab(int tab) {
        activity.findViewById(tab).performClick();
        // One second of looper time lets the fragment transaction and its delayed posts run before
        // the container is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return activity.getSupportFragmentManager().findFragmentById(R.id.content_container);
    }

    /** Presses a mic, "hears" the phrase and waits for the translation; returns the recognizer's language. */
    private String speak(int mic, String phrase) throws InterruptedException {
        // Each press comes one second after the last, so taps in a row are not ignored as repeats.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        fragment.getView().findViewById(mic).performClick();
        // The recognizer is read from the fragment after the press, once the press has put it to
        // use.
        ShadowSpeechRecognizer recognizer = Shadow.extract(fragment.speechRecognizer);
        Bundle results = new Bundle();
        results.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(Arrays.asList(phrase)));
        recognizer.triggerOnResults(results);
        awaitTranslation();
        // Returns the language of the last recognition intent, which shows which side the mic
        // listened in.
        return recognizer.getLastRecognizerIntent().getStringExtra(RecognizerIntent.EXTRA_LANGUAGE);
    }

    private void awaitTranslation() throws InterruptedException {
        // Loops while either view is empty (a product of lengths is 0 if either is 0), at most 200
        // rounds of 20 ms, about 4 seconds.
        for (int i = 0; i < 200 && fragment.textDisplay.length() * fragment.textDisplay2.length() == 0; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * A fresh database helper on each call reads the table as it is now. Each row becomes six
     * fields joined by '|' on its own line, and an empty table gives "".
     */
    private String rows() {
        StringBuilder rows = new StringBuilder();
        try (Cursor c = new HistoryDatabase(activity).getReadableDatabase().rawQuery(
                "SELECT fromLang, fromText, toLang, toText, FavOrNot, KeepHistory FROM tbl_history", null)) {
            while (c.moveToNext()) {
                rows.append(c.getString(0)).append('|').append(c.getString(1)).append('|').append(c.getString(2)).append('|')
                        .append(c.getString(3)).append('|').append(c.getInt(4)).append('|').append(c.getInt(5)).append('\n');
            }
        }
        return rows.toString();
    }

    @Test
    public void recognizedPhraseIsTranslatedShownSpokenAndStarredIntoFavourites() throws Exception {
        // mic_2 listens in the first language (English) and translates into the second (Hindi).
        assertEquals("en", speak(R.id.mic_2, "Hello my friend"));
        assertEquals("Hello my friend", fragment.textDisplay2.getText().toString());
        assertEquals("नमस्ते मेरा दोस्त", fragment.textDisplay.getText().toString());
        assertEquals("नमस्ते मेरा दोस्त", shadowOf(fragment.textToSpeech).getLastSpokenText());
        // Nothing is saved before the star is pressed.
        assertEquals("", rows());
        fragment.favButton1.performClick();
        // Opening Favourites swaps out the translator tab; the fragment field still points to the
        // old tab.
        RecyclerView favourites = ((FavouriteFragment) openTab(R.id.btn_Favorites)).rvConversation;
        assertEquals(1, favourites.getAdapter().getItemCount());
        // The starred row holds the Hindi side first and the English side second, with FavOrNot 1
        // and KeepHistory 0.
        assertEquals("Hindi (India)|नमस्ते मेरा दोस्त|English|Hello my friend|1|0\n", rows());
        // the tab left, its speech engine is released
        assertTrue(shadowOf(fragment.textToSpeech).isShutdown());
    }

    @Test
    public void starTwoPairsEachLanguageWithItsOwnText() throws Exception {
        // mic_1 listens in the second language (Hindi) and translates into the first (English).
        assertEquals("hi-IN", speak(R.id.mic_1, "नमस्ते दोस्त"));
        assertEquals("hello friend", fragment.textDisplay2.getText().toString());
        assertEquals("", rows());
        fragment.favButton2.performClick();
        // The same order applies when the Hindi side was spoken: Hindi with its text first,
        // English with its text second.
        assertEquals("Hindi (India)|नमस्ते दोस्त|English|hello friend|1|0\n", rows());
    }

    @Test
    public void typedTextIsTranslatedFromTheBottomSheet() throws Exception {
        // Two seconds on the fake clock, so the keyboard tap is not taken as too soon.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        fragment.keyboardButton.performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((EditText) sheet.findViewById(R.id.contentText)).setText("good night");
        sheet.findViewById(R.id.bn_translate).performClick();
        awaitTranslation();
        // The sheet closes once it has sent its text.
        assertFalse(sheet.isShowing());
        assertEquals("अच्छा रात", fragment.textDisplay.getText().toString());
    }
}
