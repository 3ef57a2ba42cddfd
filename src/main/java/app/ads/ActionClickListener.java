/*
 * Handles clicks for two sharing buttons and one translate button, and the constructor used fixes
 * the mode. Modes 0 and 1 wrap the stored string in a plain-text ACTION_SEND intent aimed at a
 * fixed package, launch it through a chooser from the host Context, then close the owning Dialog.
 * Any other mode works on a VoiceTranslatorFragment: it checks connectivity and input, stops
 * speech output and any running task, starts a new TranslationTask, and closes the bottom sheet.
 */
package app.ads;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.lorvalix.speechtotextforwa.R;
import com.lorvalix.speechtotextforwa.fragments.VoiceTranslatorFragment;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class ActionClickListener implements View.OnClickListener {
    public final int mode;
    /**
     * Typed as View.OnCreateContextMenuListener because both Dialog and the fragment implement
     * that interface, so one field can hold the Dialog for modes 0 and 1 and the fragment for mode
     * 2; each branch casts it back.
     */
    public final View.OnCreateContextMenuListener owner;
    public final Object payload;
    public final Object host;

    /**
     * The sharing constructor needs mode 0 or 1, since any other value routes the click to the
     * translate branch, which casts owner to VoiceTranslatorFragment.
     */
    public ActionClickListener(String payload, Context host, Dialog owner, int mode) {
        this.mode = mode;
        this.payload = payload;
        this.host = host;
        this.owner = owner;
    }

    /**
     * The translate constructor fixes mode at 2, so onClick always takes the default branch.
     */
    public ActionClickListener(VoiceTranslatorFragment fragment, EditText text, BottomSheetDialog bottomSheet) {
        this.mode = 2;
        this.owner = fragment;
        this.payload = text;
        this.host = bottomSheet;
    }

    @Override
    public void onClick(View view) {
        switch (this.mode) {
            case 0: {
                Intent whatsappIntent = new Intent(Intent.ACTION_SEND);
                whatsappIntent.setType("text/plain");
                whatsappIntent.setPackage("com.whatsapp");
                String whatsappPayload = (String) this.payload;
                whatsappIntent.putExtra(Intent.EXTRA_TEXT, whatsappPayload);
                // startActivity needs host to be a Context and the dismiss needs owner to be a
                // Dialog, as the sharing constructor sets them.
                Intent chooseIntent = Intent.createChooser(whatsappIntent, "Send to");
                ((Context) this.host).startActivity(chooseIntent);
                ((Dialog) this.owner).dismiss();
                break;
            }
            case 1: {
                Intent whatsappIntent2 = new Intent(Intent.ACTION_SEND);
                whatsappIntent2.setType("text/plain");
                whatsappIntent2.setPackage("com.whatsapp.w4b");
                String whatsappPayload2 = (String) this.payload;
                whatsappIntent2.putExtra(Intent.EXTRA_TEXT, whatsappPayload2);
                Intent intent = Intent.createChooser(whatsappIntent2, "Send to");
                ((Context) this.host).startActivity(intent);
                ((Dialog) this.owner).dismiss();
                break;
            }
            default: {
                VoiceTranslatorFragment fragment = (VoiceTranslatorFragment) this.owner;
                // With no connection only the internet dialog is shown, so the previous
                // translation, lists and task stay as they were.
                if (!AppUtils.isNetworkReachable(fragment.requireActivity())) {
                    AppUtils.showInternetDialog(fragment.requireActivity(), fragment.requireActivity().isFinishing());
                } else {
                    EditText editText = (EditText) this.payload;
                    // Whitespace-only input counts as empty and just sets an error on the field;
                    // the untrimmed text is what gets translated and displayed.
                    if (editText.getText().toString().trim().isEmpty()) {
                        editText.setError("Text required");
                    } else {
                        String text = editText.getText().toString();
                        InputMethodManager inputMethodManager = (InputMethodManager) fragment.requireActivity().getSystemService("input_method");
                        inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
                        try {
                            TextToSpeech textToSpeech = fragment.textToSpeech;
                            // Stopping speech is wrapped in a catch so that an engine error does
                            // not abort the new translation.
                            if (textToSpeech != null && textToSpeech.isSpeaking()) {
                                fragment.textToSpeech.stop();
                            }
                        } catch (Exception ignored) {}
                        // A click while an earlier translation task is stored cancels that task
                        // before the new one replaces it.
                        if (fragment.recognitionState != null) {
                            fragment.recognitionState.cancel(true);
                        }
                        String sourceLangText = fragment.firstLangText.getText().toString();
                        // Language codes come from the labels in the two language fields, the
                        // first as source and the second as target.
                        String sourceLang = AppUtils.getLanguageCode(fragment.requireActivity(), sourceLangText);
                        String targetLangText = fragment.secondLangText.getText().toString();
                        String targetLang = AppUtils.getLanguageCode(fragment.requireActivity(), targetLangText);
                        TranslationTask textTranslator = new TranslationTask(
                                sourceLang, targetLang, editText.getText().toString(), fragment);
                        fragment.recognitionState = textTranslator;
                        fragment.recognitionState.execute(new String[0]);
                        fragment.textDisplay2.setText(text);
                        // Favourite state is reset for the new text: both lists are emptied and
                        // the two star buttons get the tt_star and star_tt images.
                        fragment.favoriteList.clear();
                        fragment.historyList.clear();
                        fragment.favButton1.setImageResource(R.drawable.tt_star);
                        fragment.favButton2.setImageResource(R.drawable.star_tt);
                        ((BottomSheetDialog) this.host).dismiss();
                    }
                }
                break;
            }
        }

    }
}
