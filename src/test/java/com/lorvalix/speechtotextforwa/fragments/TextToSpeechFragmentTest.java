/*
 * Robolectric tests cover the Text To Speech tab. They check that typed text is spoken in English
 * and then in a language picked through LanguageActivity, that a language the engine lacks falls
 * back to the device locale, and that paste stops at 2000 characters. open() builds MainActivity,
 * switches to the tab and fires the engine's init listener by hand. pickLanguage then answers the
 * language picker with an index, as LanguageActivity would.
 */
package com.lorvalix.speechtotextforwa.fragments;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.speech.tts.TextToSpeech;

import com.lorvalix.speechtotextforwa.R;
import com.lorvalix.speechtotextforwa.activities.LanguageActivity;
import com.lorvalix.speechtotextforwa.activities.MainActivity;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowTextToSpeech;

@RunWith(RobolectricTestRunner.class)
public class TextToSpeechFragmentTest {

    /** The main screen's Text To Speech tab, its engine ready. */
    private static TextToSpeechFragment open() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.btn_text_to_speech).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TextToSpeechFragment fragment = main.textToSpeechFragment;
        // Fires the init listener with SUCCESS so the fragment treats the engine as ready.
        shadowOf(fragment.tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        return fragment;
    }

    /** The language row opens the picker; its answer (an index into the language list) comes back to the fragment. */
    private static void pickLanguage(TextToSpeechFragment fragment, int index) {
        fragment.select_language.performClick();
        ShadowActivity host = shadowOf(fragment.requireActivity());
        // Taking the intent removes it from the queue, and receiveResult delivers the answer to
        // the request that started it.
        Intent picker = host.getNextStartedActivityForResult().intent;
        assertEquals(LanguageActivity.class.getName(), picker.getComponent().getClassName());
        host.receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("selection", index));
    }

    @Test
    public void typedTextIsSpokenInTheChosenLanguage() {
        // Only French is registered as available, before the engine is created; German, used in
        // the next test, is not.
        ShadowTextToSpeech.addLanguageAvailability(Locale.FRANCE);
        TextToSpeechFragment fragment = open();
        ShadowTextToSpeech engine = shadowOf(fragment.tts);
        fragment.textInput.setText("Hello");
        fragment.speakButton.performClick();
        assertEquals("Hello", engine.getLastSpokenText());
        // Before any pick, the engine speaks English.
        assertEquals(Locale.ENGLISH, engine.getCurrentLanguage());

        // The test expects index 26 of the language list to be French (France).
        pickLanguage(fragment, 26);
        assertEquals("French (France)", fragment.languageName.getText().toString());
        fragment.textInput.setText("Bonjour");
        fragment.speakButton.performClick();
        assertEquals("Bonjour", engine.getLastSpokenText());
        assertEquals(Locale.FRANCE, engine.getCurrentLanguage());
    }

    @Test
    public void aLanguageTheEngineLacksFallsBackToTheDeviceLocale() {
        TextToSpeechFragment fragment = open();
        // The test expects index 28 to be German (Germany), which was never registered as
        // available, so the engine ends up on the device's default locale.
        pickLanguage(fragment, 28);
        assertEquals("German (Germany)", fragment.languageName.getText().toString());
        assertEquals(Locale.getDefault(), shadowOf(fragment.tts).getCurrentLanguage());
    }

    @Test
    public void pasteFillsTheFieldUpTo2000CharactersOnly() {
        TextToSpeechFragment fragment = open();
        // 1990 'a' characters leave room for exactly 10 more.
        String typed = new String(new char[1990]).replace('\0', 'a');
        fragment.textInput.setText(typed);
        // The caret is put at the end so that the paste appends.
        fragment.textInput.setSelection(1990);
        ClipboardManager clipboard = (ClipboardManager) fragment.requireActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("t", "0123456789abcdefghijklmno"));
        fragment.pasteButton.performClick();
        // Of the 25 pasted characters only the first 10 fit: 1990 + 10 = 2000.
        assertEquals(typed + "0123456789", fragment.textInput.getText().toString());
        fragment.pasteButton.performClick();
        // A second paste into a full field adds nothing.
        assertEquals(2000, fragment.textInput.length());
    }
}
