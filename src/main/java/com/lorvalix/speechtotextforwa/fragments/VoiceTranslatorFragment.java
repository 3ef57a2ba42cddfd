/*
 * Runs a two-language voice translator screen. onCreateView binds the views, creates a speech
 * engine and a speech recognizer, loads both language indices and the auto-speak setting from
 * PreferenceStore, and calls updateLanguages. It then attaches one shared click listener class to
 * every button, each listener with its own integer code. Recognition results come back through the
 * TranslationListener methods, where onResult writes the text into one of the two boxes according
 * to sourceIsFirst and may speak it aloud. A language picked on another screen returns through
 * onActivityResult, which stores it in preferences by languageSlot. onPause silences speech and
 * animations, and onDestroy releases the recognizer and the engine.
 */
package com.lorvalix.speechtotextforwa.fragments;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.speech.tts.TextToSpeech;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.airbnb.lottie.LottieAnimationView;
import com.lorvalix.speechtotextforwa.R;
import com.lorvalix.speechtotextforwa.model.HistoryModel;
import com.lorvalix.speechtotextforwa.model.LangModel;

import recognition.TranslationListener;

import app.listeners.TtsInitListener;

import app.ui.listeners.SpeechRecognitionListener;

import java.util.ArrayList;
import java.util.Locale;

import app.ads.AppUtils;
import app.ads.TranslationTask;
import app.ads.PreferenceStore;
import app.ads.HistoryDatabase;

import androidx.core.content.ContextCompat;

import app.compat.CompatUtils;

import app.callbacks.PermissionResultHandler;

import analytics.AnalyticsLogger;

import app.ui.listeners.VoiceTranslatorButtonListener;

public class VoiceTranslatorFragment extends Fragment implements TranslationListener {
    public final Boolean newEntryIsHistory = Boolean.FALSE;
    /**
     * Request code that onActivityResult matches before it reads a language selection; results
     * that carry any other code are ignored.
     */
    public final int languageRequestCode = 159;
    /**
     * Chooses where onActivityResult saves a picked language: 0 writes the lang1 preference, 1
     * writes lang2, and any other value saves nothing.
     */
    public int languageSlot = 0;
    public final ArrayList<HistoryModel> historyList = new ArrayList<>();
    public final ArrayList<HistoryModel> favoriteList = new ArrayList<>();
    public ImageView swipeButton, copyButton1, favButton1, voice1Button, useButton, copyButton2, favButton2, voice2Button, keyboardButton,
            mic1, mic2, flagFrom, flagTo;
    public EditText textDisplay, textDisplay2;
    public PreferenceStore preferences;
    public RelativeLayout lang1Layout, lang2Layout;
    public TextView firstLangText, secondLangText, button1Text;
    public HistoryDatabase historyManager;
    /**
     * Positions in the list returned by AppUtils.getLanguageList. onCreateView and onResume load
     * them from preferences with defaults of 0 and 30. An index past the end of that list makes
     * the get call in updateLanguages throw.
     */
    public int lang1Index = 0;
    public int lang2Index = 0;
    public LinearLayout backLayout, mainLayout;
    /**
     * Loaded from the auto_speak preference, which defaults to true; when it is false, onResult
     * fills the text box but does not speak.
     */
    public Boolean autoSpeak = false;
    public LottieAnimationView lottie2, lottie1;
    public TextToSpeech textToSpeech;
    public SpeechRecognizer speechRecognizer;
    public HistoryModel historyItem, favoriteItem;
    /**
     * Picks the box that onResult fills: true sends the result to textDisplay2, false sends it to
     * textDisplay.
     */
    public boolean sourceIsFirst = true;
    public String currentText;
    public String lastText;
    public String lastLanguage;
    public TranslationTask recognitionState = null;
    public long lastSpeakTime = 0;

    /**
     * Starts free-form recognition for the given language tag on the fragment's recognizer, and
     * results arrive through the listener set in onCreateView. Any exception, including one from a
     * recognizer that was never created, becomes a short toast instead of propagating.
     */
    public static void startListening(VoiceTranslatorFragment voiceTranslatorFragment, String lang) {
        try {
            Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, lang);
            voiceTranslatorFragment.speechRecognizer.startListening(intent);
        } catch (Exception e) {
            Toast.makeText(voiceTranslatorFragment.requireActivity(), "Speech recognition failed to start", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View root = layoutInflater.inflate(R.layout.fragment_voice_translator, viewGroup, false);
        this.mic1 = root.findViewById(R.id.mic_1);
        this.mic2 = root.findViewById(R.id.mic_2);
        this.textDisplay = root.findViewById(R.id.textDisplay);
        this.textDisplay2 = root.findViewById(R.id.textDisplay2);
        this.lang1Layout = root.findViewById(R.id.lang_1);
        this.lang2Layout = root.findViewById(R.id.lang_2);
        this.firstLangText = root.findViewById(R.id.first_lang);
        this.secondLangText = root.findViewById(R.id.second_lang);
        this.swipeButton = root.findViewById(R.id.iv_swipe);
        this.backLayout = root.findViewById(R.id.iv_back);
        this.copyButton1 = root.findViewById(R.id.btn_copy1);
        this.favButton1 = root.findViewById(R.id.btn_Fav1);
        this.copyButton2 = root.findViewById(R.id.btn_copy2);
        this.favButton2 = root.findViewById(R.id.btn_Fav2);
        this.voice2Button = root.findViewById(R.id.voice2);
        this.useButton = root.findViewById(R.id.use);
        this.voice1Button = root.findViewById(R.id.voice1);
        this.button1Text = root.findViewById(R.id.button_1);
        this.mainLayout = root.findViewById(R.id.main);
        this.keyboardButton = root.findViewById(R.id.keyboard);
        this.flagFrom = root.findViewById(R.id.flags_from);
        this.flagTo = root.findViewById(R.id.flags_to);
        this.lottie2 = root.findViewById(R.id.lottie2);
        this.lottie1 = root.findViewById(R.id.lottie1);
        // setStatusBarColor only takes effect when the window draws the system bar backgrounds, so
        // the flag is added before the color is set.
        Window window = requireActivity().getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(getResources().getColor(R.color.sky));
        // The engine is bound to one named engine package, and initialization is reported
        // asynchronously to TtsInitListener. If construction throws, textToSpeech stays null.
        try {
            this.textToSpeech = new TextToSpeech(requireActivity(), new TtsInitListener(5, this), "com.google.android.tts");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Recognition callbacks go through SpeechRecognitionListener, which is handed this
        // fragment.
        this.speechRecognizer = SpeechRecognizer.createSpeechRecognizer(requireActivity());
        this.speechRecognizer.setRecognitionListener(new SpeechRecognitionListener(1, this));
        this.preferences = new PreferenceStore(requireActivity());
        this.historyManager = new HistoryDatabase(requireActivity());
        // Both indices must be loaded before updateLanguages runs, because it reads them together
        // with the views bound above and textToSpeech.
        this.lang1Index = this.preferences.prefs.getInt("lang1", 0);
        this.lang2Index = this.preferences.prefs.getInt("lang2", 30);
        this.autoSpeak = this.preferences.prefs.getBoolean("auto_speak", true);
        updateLanguages();
        // Every button uses the same listener class; the listeners differ only in the integer
        // passed alongside this fragment.
        this.swipeButton.setOnClickListener(new VoiceTranslatorButtonListener(this, 4));
        this.mic1.setOnClickListener(new VoiceTranslatorButtonListener(this, 5));
        this.mic2.setOnClickListener(new VoiceTranslatorButtonListener(this, 6));
        this.lang1Layout.setOnClickListener(new VoiceTranslatorButtonListener(this, 7));
        this.lang2Layout.setOnClickListener(new VoiceTranslatorButtonListener(this, 8));
        this.copyButton1.setOnClickListener(new VoiceTranslatorButtonListener(this, 9));
        this.voice1Button.setOnClickListener(new VoiceTranslatorButtonListener(this, 10));
        this.copyButton2.setOnClickListener(new VoiceTranslatorButtonListener(this, 11));
        this.favButton1.setOnClickListener(new VoiceTranslatorButtonListener(this, 12));
        this.favButton2.setOnClickListener(new VoiceTranslatorButtonListener(this, 0));
        this.voice2Button.setOnClickListener(new VoiceTranslatorButtonListener(this, 1));
        this.useButton.setOnClickListener(new VoiceTranslatorButtonListener(this, 2));
        this.keyboardButton.setOnClickListener(new VoiceTranslatorButtonListener(this, 3));
        return root;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Both objects are checked for null because their creation may have failed, and any
        // exception raised while releasing them is discarded.
        try {
            SpeechRecognizer speechRecognizer = this.speechRecognizer;
            if (speechRecognizer != null) {
                speechRecognizer.destroy();
            }
            if (this.textToSpeech != null) {
                this.textToSpeech.shutdown();
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Stops any speech in progress and both animations, so nothing keeps playing while the
        // fragment is not in front.
        try {
            TextToSpeech textToSpeech = this.textToSpeech;
            if (textToSpeech != null) {
                textToSpeech.stop();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        stopSecondAnimation();
        stopFirstAnimation();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Re-reads both indices from preferences, so a language saved while the fragment was away
        // is shown when it returns.
        this.lang1Index = this.preferences.prefs.getInt("lang1", 0);
        this.lang2Index = this.preferences.prefs.getInt("lang2", 30);
        updateLanguages();
    }

    /**
     * Returns true when the permission is already granted. Otherwise it starts a permission request and
     * returns false, and the outcome arrives through the PermissionResultHandler callback.
     */
    public final boolean requestAudioPermission() {
        ArrayList missingPermissions = new ArrayList();
        String[] permissions = {Manifest.permission.RECORD_AUDIO};
        String permission = permissions[0];
        if (ContextCompat.checkSelfPermission(requireActivity(), permission) != PackageManager.PERMISSION_GRANTED) {
            missingPermissions.add(permission);
            if (!missingPermissions.isEmpty()) {
                // The request completes asynchronously and PermissionResultHandler receives the
                // outcome, so callers must treat false as pending rather than as denied.
                CompatUtils.requestPermissions(requireActivity(), permissions, requireActivity().getActivityResultRegistry(), new PermissionResultHandler(23, this));
                return false;
            }
        }
        return true;
    }

    /**
     * Refreshes both labels, both flags, both hints and the speech language from lang1Index and
     * lang2Index. Each call logs two analytics events, one for each language name.
     */
    public void updateLanguages() {
        ArrayList languages = AppUtils.getLanguageList(requireActivity());
        LangModel langModel = (LangModel) languages.get(this.lang1Index);
        LangModel langModel2 = (LangModel) languages.get(this.lang2Index);
        this.firstLangText.setText(langModel.getName());
        AnalyticsLogger.logEvent(requireActivity(), "VoiceTranslator", this.firstLangText.getText().toString());
        this.secondLangText.setText(langModel2.getName());
        AnalyticsLogger.logEvent(requireActivity(), "VoiceTranslator", this.secondLangText.getText().toString());
        this.flagFrom.setImageResource(langModel.getImage());
        this.flagTo.setImageResource(langModel2.getImage());
        // The speech language follows the second language: its displayed name is turned back into
        // a code by AppUtils.getLanguageCode and parsed as a language tag.
        String languageCode = AppUtils.getLanguageCode(requireActivity(), this.secondLangText.getText().toString());
        int language = this.textToSpeech.setLanguage(Locale.forLanguageTag(languageCode));
        // When the engine lacks data for the language or does not support it, the device's
        // default locale is used instead.
        if (language == TextToSpeech.LANG_MISSING_DATA || language == TextToSpeech.LANG_NOT_SUPPORTED) {
            this.textToSpeech.setLanguage(Locale.getDefault());
        }
        // The hints are crossed: the second box prompts with the first language's name, and the
        // first box prompts with the second language's name.
        this.textDisplay2.setHint(AppUtils.getTapPrompt(requireActivity(), langModel.getName()));
        this.textDisplay.setHint(AppUtils.getTapPrompt(requireActivity(), langModel2.getName()));
    }

    /**
     * cancelAnimation stops the Lottie playback, and clearAnimation also clears any view animation
     * attached to the same view.
     */
    public void stopFirstAnimation() {
        this.lottie1.cancelAnimation();
        this.lottie1.clearAnimation();
    }

    public void stopSecondAnimation() {
        this.lottie2.cancelAnimation();
        this.lottie2.clearAnimation();
    }

    /**
     * Nothing in this fragment changes when speech ends; results are handled only in onResult.
     */
    @Override
    public void onSpeechEnd() {
    }

    /**
     * When sourceIsFirst is true, the text goes to textDisplay2 and is spoken with the first
     * label's language. Otherwise it goes to textDisplay and is spoken with the second label's
     * language. Speech needs a non-null engine and autoSpeak on. The language set here overrides
     * the one chosen in updateLanguages, and QUEUE_FLUSH drops any utterance still playing, so a
     * new result cuts off the previous one.
     */
    @Override
    public void onResult(String text) {
        if (this.sourceIsFirst) {
            this.textDisplay2.setText(text);
            if (this.textToSpeech != null && this.autoSpeak.booleanValue()) {
                this.textToSpeech.setLanguage(Locale.forLanguageTag(AppUtils.getLanguageCode(requireActivity(), this.firstLangText.getText().toString())));
                this.textToSpeech.speak(this.textDisplay2.getText().toString(), TextToSpeech.QUEUE_FLUSH, null);
                return;
            }
            return;
        }
        this.textDisplay.setText(text);
        if (this.textToSpeech != null && this.autoSpeak.booleanValue()) {
            this.textToSpeech.setLanguage(Locale.forLanguageTag(AppUtils.getLanguageCode(requireActivity(), this.secondLangText.getText().toString())));
            this.textToSpeech.speak(this.textDisplay.getText().toString(), TextToSpeech.QUEUE_FLUSH, null);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results from other requests, cancelled picks and missing data are all ignored.
        if (requestCode != this.languageRequestCode || resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        // A missing selection extra reads as index 0.
        int selectedIndex = data.getIntExtra("selection", 0);
        // Only preferences change here. For example, with languageSlot 1 and selection 12, lang2
        // is stored as 12, but lang2Index keeps its old value until onResume reloads it, so the
        // updateLanguages call below still uses the current fields.
        int slot = this.languageSlot;
        if (slot == 0) {
            this.preferences.saveInt("lang1", selectedIndex);
        } else if (slot == 1) {
            this.preferences.saveInt("lang2", selectedIndex);
        }
        updateLanguages();
    }
}
