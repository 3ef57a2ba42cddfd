/*
 * Lets the user type text and hear it read aloud in a chosen language. onCreateView binds the
 * views and shows the clear button and bottom bar only while the text has non-whitespace content.
 * It also creates one TextToSpeech engine, whose init listener gets this fragment, and gives each
 * control a listener that holds this fragment and a distinct code. The language picker's result
 * sets the engine's locale, falling back to the device default. onPause stops speech but keeps the
 * engine; onDestroy stops it and shuts it down.
 */
package com.lorvalix.speechtotextforwa.fragments;

import ads.AdBannerLoader;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.lorvalix.speechtotextforwa.R;
import com.lorvalix.speechtotextforwa.model.LangModel;

import touch.SuppressTouchListener;

import app.listeners.TtsInitListener;

import app.ui.listeners.TtsButtonListener;

import java.util.ArrayList;
import java.util.Locale;

import app.ads.AppUtils;

import analytics.AnalyticsLogger;

public class TextToSpeechFragment extends Fragment {

    public EditText textInput;
    public TextView languageName;
    public RelativeLayout select_language;
    public ImageView copyButton, shareButton, pasteButton, shareWhatsAppButton, clearButton, flagImage;
    public LinearLayout speakButton,  bottomBar;
    public TextToSpeech tts;
    public long lastTapTime = 0;


    @SuppressLint("WrongThread")
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_text_to_speech, container, false);

        Window window = requireActivity().getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(getResources().getColor(R.color.light_white));

        speakButton = view.findViewById(R.id.speakButton);
        textInput = view.findViewById(R.id.contentText);
        languageName = view.findViewById(R.id.language_name);
        select_language = view.findViewById(R.id.select_language);
        copyButton = view.findViewById(R.id.btn_copy);
        shareButton = view.findViewById(R.id.btn_share);
        pasteButton = view.findViewById(R.id.btn_paste);
        shareWhatsAppButton = view.findViewById(R.id.share_wa);
        clearButton = view.findViewById(R.id.btn_clear);
        bottomBar = view.findViewById(R.id.constraintLayout4);
        flagImage = view.findViewById(R.id.flags_from);
 
        // The banner loads only while the fragment is attached, since getActivity returns null
        // otherwise.
        if (getActivity() != null) {
            AdBannerLoader.loadBanner(getActivity(), view.findViewById(R.id.framSmall), view.findViewById(R.id.rlBanner), 1);
        }  

        // This is the same rule the watcher applies, run once here because the watcher reacts only
        // to later changes.
        if (textInput.getText().toString().trim().isEmpty()) {
            clearButton.setVisibility(View.GONE);
            bottomBar.setVisibility(View.GONE);
        } else {
            clearButton.setVisibility(View.VISIBLE);
            bottomBar.setVisibility(View.VISIBLE);
        }
        textInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().trim().isEmpty()) {
                    clearButton.setVisibility(View.GONE);
                    bottomBar.setVisibility(View.GONE);
                } else {
                    clearButton.setVisibility(View.VISIBLE);
                    bottomBar.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
      
        try {
            // The engine is created with an explicit engine package. If construction throws, tts
            // stays null, and the null checks in the lifecycle and result methods then skip every
            // engine call.
            tts = new TextToSpeech(requireActivity(), new TtsInitListener(4, this), "com.google.android.tts");
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Codes 0 to 6 are distinct, one per control; the text field gets a SuppressTouchListener
        // instead.
        select_language.setOnClickListener(new TtsButtonListener(this, 0));
        speakButton.setOnClickListener(new TtsButtonListener(this, 1));
        textInput.setOnTouchListener(new SuppressTouchListener(3));
        shareWhatsAppButton.setOnClickListener(new TtsButtonListener(this, 2));
        pasteButton.setOnClickListener(new TtsButtonListener(this, 3));
        copyButton.setOnClickListener(new TtsButtonListener(this, 4));
        clearButton.setOnClickListener(new TtsButtonListener(this, 5));
        shareButton.setOnClickListener(new TtsButtonListener(this, 6));
        return view;
    }




    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // The keyboard is hidden through whichever view holds focus. The whole block sits in a
            // try because requireActivity throws once the fragment is detached.
            View currentFocus = requireActivity().getCurrentFocus();
            if (currentFocus != null) {
                InputMethodManager imm = (InputMethodManager) requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
            }
            if (tts != null && tts.isSpeaking()) {
                tts.stop();
            }
            if (tts != null) {
                // After shutdown this engine instance cannot speak again, which is why it is
                // called here and not in onPause.
                tts.shutdown();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            // Only the current speech is stopped; the engine stays alive so it can be used when
            // the screen resumes.
            if (tts != null) {
                tts.stop();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 357 && resultCode == Activity.RESULT_OK && data != null) {
            // The "selection" index, 0 by default, picks the language; its name and flag are shown
            // and logged, then the name is mapped to a code for the engine.
            int selection = data.getIntExtra("selection", 0);
            ArrayList<LangModel> langModels = AppUtils.getLanguageList(requireActivity());
            languageName.setText(langModels.get(selection).getName());
            flagImage.setImageResource(langModels.get(selection).getImage());
            String languageCode = AppUtils.getLanguageCode(requireActivity(), languageName.getText().toString());
            AnalyticsLogger.logEvent(requireActivity(), "TextToSpeech", "Language" + languageName.getText().toString());
            if (tts != null) {
                // setLanguage reports LANG_MISSING_DATA or LANG_NOT_SUPPORTED when the locale
                // can't be used, and the engine then falls back to the device's default locale.
                int result = tts.setLanguage(Locale.forLanguageTag(languageCode));
                if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                    tts.setLanguage(Locale.getDefault());
                }
            }
        }
    }
}
