/*
 * Handles every button of a SpeechToTextFragment, selected by the action code given at
 * construction. It resizes the note text and stores the new size when the note exists. It inserts
 * punctuation at the cursor, deletes backward, and walks the fragment's undo and redo stacks. It
 * opens language selection, copies, clears and shares the text, and starts and pauses recognition.
 * Recognition runs through the fragment's speech recognizer and isListening flag, which
 * SpeechRecognitionListener reads to decide whether to restart. Values outside 0 to 17 focus the
 * text field and show the keyboard.
 */
package app.ui.listeners;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.SystemClock;
import android.text.Editable;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import app.ads.AppUtils;
import app.ads.RatingHelper;
import app.callbacks.PermissionResultHandler;
import app.compat.CompatUtils;

import com.lorvalix.speechtotextforwa.R;
import com.lorvalix.speechtotextforwa.activities.LanguageActivity;
import com.lorvalix.speechtotextforwa.fragments.SpeechToTextFragment;
import com.lorvalix.speechtotextforwa.model.NotesModel;

import java.util.ArrayList;

import analytics.AnalyticsLogger;
import com.airbnb.lottie.LottieDrawable;

public final class SpeechToTextClickListener implements View.OnClickListener {

    public final SpeechToTextFragment fragment;
    /**
     * Codes 0 to 17 map to the cases below; any other value takes the default branch.
     */
    public final int action;

    public SpeechToTextClickListener(SpeechToTextFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        SpeechToTextFragment fragment = this.fragment;
        switch (action) {
            case 0:
                // The note model is created on first use so setSize always has a target.
                if (fragment.currentNote == null) {
                    fragment.currentNote = new NotesModel();
                }
                // Grows by 2 sp with no upper limit; for example 16 becomes 18.
                float size = fragment.textSize + 2.0f;
                fragment.textSize = size;
                fragment.currentNote.setSize(size);
                fragment.contentText.setTextSize(TypedValue.COMPLEX_UNIT_SP, fragment.textSize);
                // The new size is written to the notes database and to the "TextPrefs" preference
                // "note_text" only when a note with the shown name already exists. Otherwise it
                // applies to the view and the in-memory note only.
                if (fragment.notesDatabase.hasNote(fragment.noteName.getText().toString())) {
                    fragment.notesDatabase.openReadable();
                    fragment.notesDatabase.updateTextSize(fragment.textSize);
                    float size2 = fragment.textSize;
                    Context context = fragment.requireActivity();
                    String prefName = "TextPrefs";
                    // The preferences are private; apply writes in the background without
                    // blocking the click.
                    SharedPreferences.Editor editor = context.getSharedPreferences(prefName, Context.MODE_PRIVATE).edit();
                    editor.putFloat("note_text", size2);
                    editor.apply();
                }
                break;
            case 1:
                if (fragment.currentNote == null) {
                    fragment.currentNote = new NotesModel();
                }
                // Shrinks only while the size is above 10: 12 becomes 10 and then stops. A
                // starting size of 11 would step to 9.
                if (fragment.textSize > 10.0f) {
                    float size3 = fragment.textSize - 2.0f;
                    fragment.textSize = size3;
                    fragment.currentNote.setSize(size3);
                    fragment.contentText.setTextSize(TypedValue.COMPLEX_UNIT_SP, fragment.textSize);
                    if (fragment.notesDatabase.hasNote(fragment.noteName.getText().toString())) {
                        fragment.notesDatabase.openReadable();
                        fragment.notesDatabase.updateTextSize(fragment.textSize);
                        float size4 = fragment.textSize;
                        Context context2 = fragment.requireActivity();
                        String prefName2 = "TextPrefs";
                        SharedPreferences.Editor editor2 = context2.getSharedPreferences(prefName2, Context.MODE_PRIVATE).edit();
                        editor2.putFloat("note_text", size4);
                        editor2.apply();
                    }
                }
                break;
            case 2:
                Editable editable = fragment.contentText.getText();
                int position = fragment.contentText.getSelectionStart();
                // Inserts at the selection start without replacing a selected range, then moves
                // the cursor past the three inserted characters.
                editable.insert(position, " & ");
                fragment.contentText.setSelection(position + 3);
                break;
            case 3:
                // Same pattern as above with a single character, so the cursor advances by 1.
                Editable atEditable = fragment.contentText.getText();
                int atPosition = fragment.contentText.getSelectionStart();
                atEditable.insert(atPosition, "@");
                fragment.contentText.setSelection(atPosition + 1);
                break;
            case 4:
                Editable commaEditable = fragment.contentText.getText();
                int commaPosition = fragment.contentText.getSelectionStart();
                commaEditable.insert(commaPosition, ",");
                fragment.contentText.setSelection(commaPosition + 1);
                break;
            case 5:
                Editable exclamationEditable = fragment.contentText.getText();
                int exclamationPosition = fragment.contentText.getSelectionStart();
                exclamationEditable.insert(exclamationPosition, "!");
                fragment.contentText.setSelection(exclamationPosition + 1);
                break;
            case 6:
                Editable periodEditable = fragment.contentText.getText();
                int periodPosition = fragment.contentText.getSelectionStart();
                periodEditable.insert(periodPosition, ".");
                fragment.contentText.setSelection(periodPosition + 1);
                break;
            case 7:
                String text = fragment.contentText.getText().toString();
                int cursorPosition = fragment.contentText.getSelectionStart();
                // Needs a character before the cursor, so a cursor at 0 changes nothing. Example:
                // "abc" with the cursor at 2 becomes "ac" with the cursor at 1.
                if (text.length() > 0 && cursorPosition > 0) {
                    // Delete the character before the cursor and move the cursor back
                    String updatedText = text.substring(0, cursorPosition - 1) + text.substring(cursorPosition);
                    fragment.contentText.setText(updatedText);
                    fragment.contentText.setSelection(cursorPosition - 1);
                }
                break;

            case 8:
                Editable spaceEditable = fragment.contentText.getText();
                int spacePosition = fragment.contentText.getSelectionStart();
                spaceEditable.insert(spacePosition, " ");
                fragment.contentText.setSelection(spacePosition + 1);
                break;
            case 9:
                Editable newlineEditable = fragment.contentText.getText();
                int newlinePosition = fragment.contentText.getSelectionStart();
                newlineEditable.insert(newlinePosition, "\n");
                fragment.contentText.setSelection(newlinePosition + 1);
                break;
            case 10:
                // Undo pushes the current text onto the redo stack before popping, so redo can
                // return to it. isRestoringText is true only while the text is replaced.
                if (!fragment.undoStack.isEmpty()) {
                    fragment.isRestoringText = true;
                    fragment.redoStack.push(fragment.contentText.getText().toString());
                    String lastText = (String) fragment.undoStack.pop();
                    fragment.contentText.setText(lastText);
                    // After a restore the cursor is put at the end of the restored text, not where
                    // it was.
                    fragment.contentText.setSelection(lastText.length());
                    fragment.isRestoringText = false;
                }
                break;
            case 11:
                if (!fragment.redoStack.isEmpty()) {
                    fragment.isRestoringText = true;
                    // Mirrors undo, so the two alternate. With text "B" and "A" on the undo stack,
                    // undo shows "A" and pushes "B" to redo; redo then shows "B" and pushes "A"
                    // back.
                    fragment.undoStack.push(fragment.contentText.getText().toString());
                    String redoText = (String) fragment.redoStack.pop();
                    fragment.contentText.setText(redoText);
                    fragment.contentText.setSelection(redoText.length());
                    fragment.isRestoringText = false;
                }
                break;
            case 12:
                FragmentActivity activity = fragment.requireActivity();
                Intent intent = new Intent(activity, LanguageActivity.class);
                intent.putExtra("selected", fragment.languageName.getText().toString());
                // The current language name is sent as "selected"; the chosen language comes back
                // with request code 357.
                fragment.startActivityForResult(intent, 357);
                break;
            case 13:
                // Whitespace-only text counts as empty, but the copy keeps the text untrimmed.
                if (fragment.contentText.getText().toString().trim().isEmpty()) {
                    Toast.makeText(fragment.requireActivity(), "No Text found.", Toast.LENGTH_SHORT).show();
                } else {
                    String textToCopy = fragment.contentText.getText().toString();
                    // Copying to clipboard
                    ClipboardManager clipboard = (ClipboardManager) fragment.requireActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clip = ClipData.newPlainText("Copied Text", textToCopy);
                    clipboard.setPrimaryClip(clip);
                    // Show a Toast to indicate text has been copied
                    Toast.makeText(fragment.requireActivity(), "Copied to Clipboard!", Toast.LENGTH_SHORT).show();
                }
                break;
            case 14:
                if (fragment.contentText.getText().toString().trim().equals("")) {
                    Toast.makeText(fragment.requireActivity(), "No text found", Toast.LENGTH_SHORT).show();
                } else {
                    // Clearing also hides the cancel, copy and share buttons, which do nothing
                    // useful on empty text.
                    fragment.contentText.setText("");
                    fragment.cancelButton.setVisibility(View.GONE);
                    fragment.copyButton.setVisibility(View.GONE);
                    fragment.shareButton.setVisibility(View.GONE);
                }
                break;
            case 15:
                // Taps less than 1000 ms after the last accepted one are dropped, while exactly
                // 1000 ms passes. The time is recorded before the empty-text check, so a tap on
                // empty text still starts a new window.
                if (SystemClock.elapsedRealtime() - fragment.lastTapTime < 1000L) return;
                fragment.lastTapTime = SystemClock.elapsedRealtime();
                if (fragment.contentText.getText().toString().trim().equals("")) {
                    Toast.makeText(fragment.requireActivity(), "No text found", Toast.LENGTH_SHORT).show();
                } else {
                    try {
                        Intent sendIntent = new Intent();
                        sendIntent.setAction("android.intent.action.SEND");
                        sendIntent.putExtra("android.intent.extra.TEXT", fragment.contentText.getText().toString());
                        sendIntent.setType("text/plain");
                        fragment.startActivity(Intent.createChooser(sendIntent, "Share text to.."));
                        // Set only when the chooser started without an exception.
                        RatingHelper.enabled = true;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case 16:
                // Logged before the connectivity check, so every tap is counted, including offline
                // ones.
                AnalyticsLogger.logEvent(fragment.requireActivity(), "SpeechToText", "PlayButton");
                if (AppUtils.isOnline(fragment.requireActivity())) {
                    ArrayList missingPermissions = new ArrayList();
                    String[] permissions = {"android.permission.RECORD_AUDIO"};
                    String mic = permissions[0];
                    if (ContextCompat.checkSelfPermission(fragment.requireActivity(), mic) != PackageManager.PERMISSION_GRANTED) {
                        missingPermissions.add(mic);
                    }
                    if (missingPermissions.isEmpty()) {
                        // A tap while already listening changes nothing.
                        if (!fragment.isListening) {
                            fragment.pauseButton.setVisibility(View.VISIBLE);
                            fragment.playButton.setVisibility(View.GONE);
                            Context context = fragment.requireActivity();
                            String language = fragment.languageName.getText().toString();
                            String selectedLanguage = AppUtils.getLanguageCode(context, language);
                            fragment.selectedLanguage = selectedLanguage;
                            SpeechToTextFragment.startRecognition(fragment, selectedLanguage);
                            fragment.lottieStop.setAnimation(R.raw.lottie_voice);
                            fragment.lottieStop.playAnimation();
                            fragment.lottieStop.setRepeatCount(LottieDrawable.INFINITE);
                            // The ringer is silenced after recognition starts; the pause case
                            // brings it back with restoreRingerMode.
                            SpeechToTextFragment.silenceRinger(fragment);
                        }
                    } else {
                        FragmentActivity hostActivity = fragment.requireActivity();
                        ComponentActivity componentActivity = fragment.requireActivity();
                        // The handler gets this listener, so it can act on the permission result;
                        // recognition does not start from this tap.
                        PermissionResultHandler callback = new PermissionResultHandler(23, this);
                        CompatUtils.requestPermissions(hostActivity, permissions, componentActivity.getActivityResultRegistry(), callback);
                    }
                } else {
                    // Offline, only a dialog is shown, passing whether the host activity is
                    // finishing.
                    AppUtils.showInternetDialog(fragment.requireActivity(), fragment.requireActivity().isFinishing());
                }
                break;
            case 17:
                if (fragment.isListening) {
                    AnalyticsLogger.logEvent(fragment.requireActivity(), "SpeechToText", "PauseButton");
                    fragment.playButton.setVisibility(View.VISIBLE);
                    fragment.pauseButton.setVisibility(View.GONE);
                    fragment.speechRecognizer.stopListening();
                    // Clearing isListening keeps SpeechRecognitionListener's onResults and onError
                    // from starting a new session after this stop.
                    fragment.isListening = false;
                    fragment.lottieStop.cancelAnimation();
                    fragment.lottieStop.clearAnimation();
                    fragment.restoreRingerMode();
                }
                break;
            default:
                // The default branch focuses the field and shows the keyboard; a missing input
                // manager is skipped.
                fragment.contentText.requestFocus();
                InputMethodManager inputMethodManager = (InputMethodManager) fragment.requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (inputMethodManager != null) {
                    inputMethodManager.showSoftInput(fragment.contentText, InputMethodManager.SHOW_IMPLICIT);
                }
                return;
        }
    }
}
