/*
 * Robolectric tests cover the Speech To Text tab, which MainActivity opens with. They check that
 * dictation from the shadow speech recognizer reaches the editor and the current note, that the
 * backspace repeat stops on release, that undo and redo follow key presses, and that the
 * microphone denial dialog leads to the app settings. open() builds a fresh activity for each
 * test, lets two seconds of main looper time pass and keeps the fragment the activity holds, and
 * every test uses that fragment's public views.
 */
package com.lorvalix.speechtotextforwa.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.SystemClock;
import android.provider.Settings;
import android.speech.SpeechRecognizer;
import android.view.MotionEvent;
import android.widget.TextView;

import com.lorvalix.speechtotextforwa.R;
import com.lorvalix.speechtotextforwa.activities.MainActivity;

import java.util.ArrayList;

import app.ads.InterstitialAdManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSpeechRecognizer;

@RunWith(RobolectricTestRunner.class)
public class SpeechToTextFragmentTest {
    private MainActivity activity;
    private SpeechToTextFragment fragment;

    @Before
    public void open() {
        // StartActivity's button makes the interstitial manager on the way to the main screen.
        InterstitialAdManager.instance = new InterstitialAdManager();
        // Notifications were allowed before, so the main screen asks for no permission of its own.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs every main looper task due within two seconds of fake time, so delayed startup work
        // is finished before a test begins.
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
        // The Speech To Text tab is the one the main screen opens with.
        fragment = activity.speechToTextFragment;
    }

    @Test
    public void dictationGoesIntoEditorAndCurrentNote() {
        // With the microphone granted, play starts listening at once and requests nothing.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        fragment.playButton.performClick();
        SpeechRecognizer recognizer = ShadowSpeechRecognizer.getLatestSpeechRecognizer();
        assertEquals("en", shadowOf(recognizer).getLastRecognizerIntent().getStringExtra("android.speech.extra.LANGUAGE"));
        Bundle results = new Bundle();
        ArrayList<String> texts = new ArrayList<>();
        texts.add("hello world");
        results.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, texts);
        // Delivers the results to the fragment's recognition listener as if the engine had
        // finished.
        shadowOf(recognizer).triggerOnResults(results);
        assertEquals("hello world", fragment.contentText.getText().toString());
        // The first note made from dictation is named Note_1.
        assertEquals("Note_1", fragment.currentNote.getName());
        assertEquals("hello world", fragment.currentNote.getNotesText());
        fragment.copyButton.performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("hello world", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void backspaceRepeatStopsOnRelease() {
        fragment.contentText.setText("abcdefghij");
        fragment.contentText.setSelection(10);
        // A long click starts the repeated delete.
        fragment.backButton.performLongClick();
        // 250 ms of looper time lets the posted repeats run, so at least one character is gone.
        ShadowLooper.idleMainLooper(250, java.util.concurrent.TimeUnit.MILLISECONDS);
        int left = fragment.contentText.length();
        assertTrue(left < 10);
        long now = SystemClock.uptimeMillis();
        // A bare ACTION_UP at (0, 0) stands for releasing the key; a further second of looper time
        // then must delete nothing more.
        fragment.backButton.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 0, 0, 0));
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals(left, fragment.contentText.length());
    }

    @Test
    public void undoAndRedo() {
        // Each key press is its own undo step: ". " undoes to "." and then to "", and redo brings
        // back ".".
        fragment.dotButton.performClick();
        fragment.spaceButton.performClick();
        assertEquals(". ", fragment.contentText.getText().toString());
        fragment.undoButton.performClick();
        assertEquals(".", fragment.contentText.getText().toString());
        fragment.undoButton.performClick();
        assertEquals("", fragment.contentText.getText().toString());
        fragment.redoButton.performClick();
        assertEquals(".", fragment.contentText.getText().toString());
    }

    @Test
    public void deniedMicShowsDialogWhoseSettingsButtonOpensAppSettings() {
        // No microphone grant, so play requests the permission.
        fragment.playButton.performClick();
        int requestCode = shadowOf(activity).getLastRequestedPermission().requestCode;
        // The denial is delivered straight to the activity's callback.
        activity.onRequestPermissionsResult(requestCode, new String[]{Manifest.permission.RECORD_AUDIO}, new int[]{PackageManager.PERMISSION_DENIED});
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Permission Required", ((TextView) dialog.findViewById(R.id.main_text)).getText().toString());
        // button_2 is the dialog's settings button.
        dialog.findViewById(R.id.button_2).performClick();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
        // Going to settings closes the dialog and leaves the fragment not listening.
        assertTrue(!dialog.isShowing() && !fragment.isListening);
    }
}
