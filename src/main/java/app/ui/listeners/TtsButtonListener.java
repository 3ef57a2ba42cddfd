/*
 * Handles the buttons of the text-to-speech screen. Each instance is built with a
 * TextToSpeechFragment and an action number, and onClick switches on that number to act on the
 * fragment's text field, speech engine and views. Actions 2, 3 and the default share
 * fragment.lastTapTime as a one-second throttle, so a share, a WhatsApp send and the paste toast
 * hold each other back. The language is set from the shown language name just before each
 * utterance.
 */
package app.ui.listeners;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.lorvalix.speechtotextforwa.activities.LanguageActivity;
import com.lorvalix.speechtotextforwa.fragments.TextToSpeechFragment;

import java.util.Locale;

import analytics.AnalyticsLogger;
import app.ads.AppUtils;
import app.ads.RatingHelper;

public final class TtsButtonListener implements View.OnClickListener
{
    /**
     * Picks the branch in onClick: 0 opens the language picker, 1 speaks, 2 sends to WhatsApp, 3
     * pastes, 4 copies and 5 clears. Any other value opens the system share chooser.
     */
    public final int action;
    public final TextToSpeechFragment fragment;

    public TtsButtonListener(TextToSpeechFragment fragment, int action)
    {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        TextToSpeechFragment fragment = this.fragment;
        switch (action) {
            case 0: {
                // The chosen language comes back to the fragment under request code 357. The
                // current name goes along as the "selected" extra.
                FragmentActivity activity = fragment.requireActivity();
                fragment.startActivityForResult(new Intent(activity, LanguageActivity.class)
                        .putExtra("selected", fragment.languageName.getText().toString()), 357);
                break;
            }
            case 1: {
                // Whitespace-only input counts as empty and is flagged on the field itself rather
                // than with a toast.
                if (fragment.textInput.getText().toString().trim().isEmpty()) {
                    fragment.textInput.setError("Enter Text");
                    fragment.textInput.requestFocus();
                } else {
                    AnalyticsLogger.logEvent(fragment.requireActivity(), "TextToSpeech", "SpeakNowButton");
                    InputMethodManager imm = (InputMethodManager) fragment.requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    // The visible language name is mapped to a code and set on the engine before
                    // every utterance, so a changed selection takes effect on the next press.
                    String languageCode = AppUtils.getLanguageCode(fragment.requireActivity(), fragment.languageName.getText().toString());
                    fragment.tts.setLanguage(Locale.forLanguageTag(languageCode));
                    // A new press interrupts any utterance
                    // still playing.
                    fragment.tts.speak(fragment.textInput.getText().toString(), TextToSpeech.QUEUE_FLUSH, null);
                }
                break;
            }
            case 2: {
                // A press less than 1000 ms after the last throttled action is ignored. For
                // example, a tap at 5400 ms after one at 4800 ms does nothing.
                if (SystemClock.elapsedRealtime() - fragment.lastTapTime >= 1000L) {
                    fragment.lastTapTime = SystemClock.elapsedRealtime();
                    if (fragment.textInput.getText().toString().trim().isEmpty()) {
                        Toast.makeText(fragment.requireActivity(), "No Text found.", Toast.LENGTH_SHORT).show();
                    } else {
                        AppUtils.shareToWhatsApp(fragment.requireActivity(), fragment.textInput.getText().toString());
                    }
                }
                break;
            }
            case 3: {
                int maxChars = 2000;
                // At 2000 or more characters the press does nothing and shows no message.
                if (fragment.textInput.length() < maxChars) {
                    ClipboardManager clipboard = (ClipboardManager) fragment.requireActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                    if (clipboard.hasPrimaryClip()) {
                        ClipData clip = clipboard.getPrimaryClip();
                        if (clip == null || clip.getItemCount() <= 0) {
                            Toast.makeText(fragment.requireActivity(), "Clipboard is empty", Toast.LENGTH_SHORT).show();
                        } else {
                            CharSequence pasteText = clip.getItemAt(0).getText();
                            if (pasteText == null || pasteText.length() <= 0) {
                                Toast.makeText(fragment.requireActivity(), "Clipboard is empty", Toast.LENGTH_SHORT).show();
                            } else {
                                // The paste goes in at the selection start. Any selected text is
                                // kept, not replaced, because afterCursor starts at that same
                                // index.
                                int cursorPos = fragment.textInput.getSelectionStart();
                                String pasteStr = pasteText.toString();
                                String existingText = fragment.textInput.getText().toString();
                                String beforeCursor = existingText.substring(0, cursorPos);
                                String afterCursor = existingText.substring(cursorPos);
                                // Only as much of the clip as fits is inserted. With 1990
                                // characters present and a 25-character clip, availableSpace is
                                // 10, so the first 10 characters go in and a cursor at 5 moves to
                                // 15. availableSpace is positive because of the length check
                                // above.
                                int availableSpace = maxChars - existingText.length();
                                int pasteLength = Math.min(pasteStr.length(), availableSpace);
                                String insertText = pasteStr.substring(0, pasteLength);
                                String finalText = beforeCursor + insertText + afterCursor;
                                fragment.textInput.setText(finalText);
                                int newCursorPos = cursorPos + insertText.length();
                                if (newCursorPos > maxChars) {
                                    newCursorPos = maxChars;
                                }
                                fragment.textInput.setSelection(newCursorPos);
                                // The paste always happens; only the confirmation toast is
                                // throttled, and it shares lastTapTime with the share actions.
                                long currentTime = SystemClock.elapsedRealtime();
                                if (currentTime - fragment.lastTapTime >= 1000L) {
                                    fragment.lastTapTime = SystemClock.elapsedRealtime();
                                    Toast.makeText(fragment.requireActivity(), "Text pasted from clipboard", Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                    } else {
                        Toast.makeText(fragment.requireActivity(), "Clipboard is empty", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            }
            case 4: {
                if (fragment.textInput.getText().toString().trim().isEmpty()) {
                    Toast.makeText(fragment.requireActivity(), "No Text found.", Toast.LENGTH_SHORT).show();
                } else {
                    String text = fragment.textInput.getText().toString();
                    ClipboardManager clipboard = (ClipboardManager) fragment.requireActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clip = ClipData.newPlainText("Copied Text", text);
                    clipboard.setPrimaryClip(clip);
                    Toast.makeText(fragment.requireActivity(), "Copied to Clipboard!", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            case 5: {
                if (fragment.textInput.getText().toString().trim().isEmpty()) {
                    Toast.makeText(fragment.requireActivity(), "No Text found.", Toast.LENGTH_SHORT).show();
                } else {
                    // Speech is stopped before clearing so the engine does not keep reading text
                    // that has left the field.
                    if (fragment.tts != null && fragment.tts.isSpeaking()) {
                        fragment.tts.stop();
                    }
                    fragment.textInput.getText().clear();
                    // The clear button and bottom bar are hidden once the field is
                    // emptied.
                    fragment.clearButton.setVisibility(View.GONE);
                    fragment.bottomBar.setVisibility(View.GONE);
                }
                break;
            }
            default: {
                if (SystemClock.elapsedRealtime() - fragment.lastTapTime >= 1000L) {
                    fragment.lastTapTime = SystemClock.elapsedRealtime();
                    // trim().equals("") is the same whitespace-only test that isEmpty performs in
                    // the other branches.
                    if (fragment.textInput.getText().toString().trim().equals("")) {
                        Toast.makeText(fragment.requireActivity(), "No text found", Toast.LENGTH_SHORT).show();
                    } else {
                        try {
                            Intent shareIntent = new Intent();
                            shareIntent.setAction(Intent.ACTION_SEND);
                            shareIntent.putExtra(Intent.EXTRA_TEXT, fragment.textInput.getText().toString());
                            shareIntent.setType("text/plain");
                            String shareTitle = "Share text to..";
                            // RatingHelper.enabled is set only when the chooser starts without
                            // throwing. On an exception the trace is printed and the flag stays as
                            // it was.
                            fragment.startActivity(Intent.createChooser(shareIntent, shareTitle));
                            RatingHelper.enabled = true;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
    }
}
