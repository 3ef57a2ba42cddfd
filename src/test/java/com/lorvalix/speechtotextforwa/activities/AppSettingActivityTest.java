/*
 * Checks the settings screen opened from the main screen's drawer. open builds MainActivity,
 * clears its queued starts, taps Settings, pauses main, and builds AppSettingActivity from the
 * intent that tap started. The tests then check three things: a picked default language and a
 * turned-off auto-speak survive into a newly opened settings screen, swap exchanges the stored
 * pair, and how-to-use starts the guide.
 */
package com.lorvalix.speechtotextforwa.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.lorvalix.speechtotextforwa.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AppSettingActivityTest {

    /** The main screen's drawer entry "Settings" opens the settings screen. */
    private static AppSettingActivity open() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        // Clears starts queued while main was being set up, so the next started intent is the one
        // from the Settings tap.
        shadowOf(main).clearNextStartedActivities();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        main.findViewById(R.id.btn_settings).performClick();
        Intent settings = shadowOf(main).getNextStartedActivity();
        assertEquals(AppSettingActivity.class.getName(), settings.getComponent().getClassName());
        // Pauses main as leaving it for another screen would.
        controller.pause();
        return Robolectric.buildActivity(AppSettingActivity.class, settings).setup().get();
    }

    @Test
    public void changedDefaultLanguageAndAutoSpeakAreKeptAndShownAgain() {
        AppSettingActivity settings = open();
        assertTrue(settings.autoSpeakSwitch.isChecked());
        settings.lang1Layout.performClick();
        Intent picker = shadowOf(settings).getNextStartedActivityForResult().intent;
        // The picker receives the current first language's name under "selected".
        assertEquals("English", picker.getStringExtra("selected"));
        // Returns index 26 under "selection". The reopened screen then shows "French (France)", so
        // that entry sits at index 26 of the language list.
        shadowOf(settings).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("selection", 26));
        settings.autoSpeakSwitch.performClick();

        // A second open builds new activities, so what it shows comes from stored preferences, not
        // from this instance.
        AppSettingActivity again = open();
        assertEquals("French (France)", again.fromLanguageText.getText().toString());
        assertFalse(again.autoSpeakSwitch.isChecked());
    }

    @Test
    public void swapExchangesTheTwoDefaultLanguages() {
        AppSettingActivity settings = open();
        String from = settings.fromLanguageText.getText().toString();
        String to = settings.toLanguageText.getText().toString();
        settings.swapLanguageButton.performClick();
        // After the swap lang1 holds 30 and lang2 holds 0, so before the swap the defaults were 0
        // and 30.
        assertEquals(30, settings.preferences.prefs.getInt("lang1", -1));
        assertEquals(0, settings.preferences.prefs.getInt("lang2", -1));
        // The labels update through posted work, so 400 ms of looper time passes before they are
        // compared.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertEquals(to, settings.fromLanguageText.getText().toString());
        assertEquals(from, settings.toLanguageText.getText().toString());
    }

    @Test
    public void howToUseOpensTheGuide() throws InterruptedException {
        AppSettingActivity settings = open();
        Thread.sleep(800); // the interstitial manager drops requests within 700 ms (wall clock) of its creation
        settings.howToUseLayout.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ScHowToUseActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
    }
}
