package com.lorvalix.speechtotextforwa.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Looper;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.lorvalix.speechtotextforwa.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import app.ads.HistoryDatabase;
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
    private SharedPreferences prefs;
    private AppCompatActivity activity;
    private VoiceTranslatorFragment fragment;

    @Before
    public void setUp() throws Exception {
        server = new TranslationServer(0);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("speech_to_text", 0);
        prefs.edit().putString("translate_server", server.address()).commit();
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        fragment = new VoiceTranslatorFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Presses a mic, "hears" the phrase and waits for the translation; returns the recognizer's language. */
    private String speak(int mic, String phrase) throws InterruptedException {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        fragment.getView().findViewById(mic).performClick();
        ShadowSpeechRecognizer recognizer = Shadow.extract(fragment.speechRecognizer);
        Bundle results = new Bundle();
        results.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(Arrays.asList(phrase)));
        recognizer.triggerOnResults(results);
        awaitTranslation();
        return recognizer.getLastRecognizerIntent().getStringExtra(RecognizerIntent.EXTRA_LANGUAGE);
    }

    private void awaitTranslation() throws InterruptedException {
        for (int i = 0; i < 200 && fragment.textDisplay.length() * fragment.textDisplay2.length() == 0; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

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
    public void recognizedPhraseIsTranslatedShownSpokenAndKeptInHistory() throws Exception {
        // mic_2 listens in the first language (English) and translates into the second (Hindi).
        assertEquals("en", speak(R.id.mic_2, "Hello my friend"));
        assertEquals("Hello my friend", fragment.textDisplay2.getText().toString());
        assertEquals("नमस्ते मेरा दोस्त", fragment.textDisplay.getText().toString());
        assertEquals("नमस्ते मेरा दोस्त", shadowOf(fragment.textToSpeech).getLastSpokenText());
        assertEquals("English|Hello my friend|Hindi (India)|नमस्ते मेरा दोस्त|0|1\n", rows());
        // Star 1 marks the kept row as a favourite instead of adding another.
        fragment.favButton1.performClick();
        assertEquals("English|Hello my friend|Hindi (India)|नमस्ते मेरा दोस्त|1|1\n", rows());
    }

    @Test
    public void starPairsEachLanguageWithItsOwnTextAndKeepHistoryOffKeepsNothing() throws Exception {
        prefs.edit().putBoolean("keep_history", false).commit();
        // mic_1 listens in the second language (Hindi) and translates into the first (English).
        assertEquals("hi-IN", speak(R.id.mic_1, "नमस्ते दोस्त"));
        assertEquals("hello friend", fragment.textDisplay2.getText().toString());
        assertEquals("", rows());
        fragment.favButton2.performClick();
        assertEquals("Hindi (India)|नमस्ते दोस्त|English|hello friend|1|0\n", rows());
    }

    @Test
    public void typedTextIsTranslatedFromTheBottomSheet() throws Exception {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        fragment.keyboardButton.performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((EditText) sheet.findViewById(R.id.contentText)).setText("good night");
        sheet.findViewById(R.id.bn_translate).performClick();
        awaitTranslation();
        assertFalse(sheet.isShowing());
        assertEquals("अच्छा रात", fragment.textDisplay.getText().toString());
    }
}
