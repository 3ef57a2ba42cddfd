/*
 * Displays one stored translation entry. onCreate reads the JSON stored under "selected" in
 * preferences and parses it with Gson into a HistoryModel. It then fills in both languages, texts,
 * flags and the favourite state, and gives each button a listener that holds a mode number. A
 * TextToSpeech engine is created with the Google TTS package. It is stopped on pause and shut down
 * on destroy. On back, the entry is deleted from the database unless it is a favourite or kept in
 * history. On destroy, the preference key is cleared.
 */
package com.lorvalix.speechtotextforwa.activities;

import ads.AdBannerLoader;

import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.lorvalix.speechtotextforwa.R;
import com.lorvalix.speechtotextforwa.model.HistoryModel;
import com.google.gson.Gson;

import app.listeners.PreviewClickListener;
import app.listeners.SpeechPlayListener;
import app.listeners.TtsInitListener;

import java.util.Objects;

import app.ads.RatingHelper;
import app.ads.PreferenceStore;
import app.ads.HistoryDatabase;

public class PreviewActivity extends AppCompatActivity {
    public static final int defaultResult = 0;
    public TextToSpeech textToSpeech;
    public TextView toText, fromText;
    public TextView firstLangText, secondLangText,firstLangLabel, secondLangLabel;
    public ImageView back, favIcon, whatsAppIcon, shareIcon, copyIcon, micIcon1, micIcon2;
    public LinearLayout continueLayout;
    public ImageView fromFlag, toFlag;
    public HistoryModel history;
    public PreferenceStore preferences;
    public HistoryDatabase historyManager;
    /**
     * Starts at 0.
     */
    public long lastClickTime = defaultResult;
    /**
     * Returns a drawable id for a language name, or 0 if none exists. The first try uses the whole
     * name lowercased with spaces turned into underscores. For "English (US)" that is
     * "english_(us)". If that finds nothing, the code inside the parentheses is lowercased and
     * used instead, giving "us".
     */
    public final int getFlagResourceId(String languageName) {
        String drawableName = languageName.toLowerCase().replace(" ", "_");
        String trimmed = languageName.trim();
        int start = trimmed.indexOf('(');
        int end = trimmed.indexOf(')');
        String code = "";

        // Both parentheses must be present with ')' after '('. Otherwise the code stays empty and
        // the fallback lookup is skipped.
        if (start != -1 && end != -1 && end > start) {
            code = trimmed.substring(start + 1, end).trim();
        }

        String lowerCode = code.toLowerCase();

        // getIdentifier returns 0 when no drawable has that name.
        int resId = getResources().getIdentifier(drawableName, "drawable", getPackageName());
        // Fall back to the text inside the parentheses
        if (resId == 0 && !lowerCode.isEmpty()) {
            String resIDName = lowerCode.replaceAll("\\s+", "_").toLowerCase();
            resId = getResources().getIdentifier(resIDName, "drawable", getPackageName());
        }
        return resId;
    }
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview);
        back = findViewById(R.id.iv_back);
        preferences = new PreferenceStore(this);
        historyManager = new HistoryDatabase(this);
        String json = preferences.prefs.getString("selected", "");
        // An empty stored string means there is no entry, and history is set to null without
        // parsing.
        history = json.equals("") ? null : new Gson().fromJson(json, HistoryModel.class);

        toText = findViewById(R.id.to_text);
        fromText = findViewById(R.id.from_text);

        firstLangText = findViewById(R.id.first_lang);
        secondLangText = findViewById(R.id.second_lang);
        firstLangLabel= findViewById(R.id.first_lang1);
        secondLangLabel = findViewById(R.id.second_lang1);

        favIcon = findViewById(R.id.ic_fav);
        copyIcon = findViewById(R.id.ic_copy);
        shareIcon = findViewById(R.id.ic_share);
        whatsAppIcon = findViewById(R.id.ic_wp);

        micIcon1 = findViewById(R.id.ic_mic1);
        micIcon2 = findViewById(R.id.ic_mic2);
        continueLayout = findViewById(R.id.continue_to);
        fromFlag = findViewById(R.id.flags_from);
        toFlag = findViewById(R.id.flags_to);

        favIcon.setOnClickListener(new PreviewClickListener(this,0));
        back.setOnClickListener(new PreviewClickListener(this,1));


        try {
            // The engine reports its initialisation result later, to TtsInitListener. If the
            // constructor throws, textToSpeech stays null, and onPause checks for that.
            textToSpeech = new TextToSpeech(this, new TtsInitListener(2,this), "com.google.android.tts");
        } catch (Exception e) {
            e.printStackTrace();
        }

        String from = history.getFromLang();
        String to = history.getToLang();
        int fromResId = getFlagResourceId(from);
        int toResId = getFlagResourceId(to);

        // A result of 0 means no flag was found, so the layout's default image is kept.
        if (fromResId != 0) fromFlag.setImageResource(fromResId);
        if (toResId != 0) toFlag.setImageResource(toResId);

        // requireNonNull throws NullPointerException if the entry has no source language. The
        // target language gets the same check below.
        firstLangText.setText(
        Objects.requireNonNull(history.getFromLang())
        );
        firstLangLabel.setText(
        Objects.requireNonNull(history.getFromLang())
        );
        fromText.setText(history.getFromText());

        secondLangText.setText(
            Objects.requireNonNull(history.getToLang())
        );
        secondLangLabel.setText(
                Objects.requireNonNull(history.getToLang())
        );
        toText.setText(history.getToText());
        favIcon.setSelected(history.isFavOrNot());
        whatsAppIcon.setOnClickListener(new PreviewClickListener(this,2));
        shareIcon.setOnClickListener(new PreviewClickListener(this,3));
        copyIcon.setOnClickListener(new PreviewClickListener(this,4));
        micIcon1.setOnClickListener(new SpeechPlayListener(this,0));
        micIcon2.setOnClickListener(new SpeechPlayListener(this,1));
        AdBannerLoader.loadBanner(this, findViewById(R.id.framSmall), findViewById(R.id.rlBanner), 1);
        continueLayout.setOnClickListener(new SpeechPlayListener(this,2));

    }

    @Override
    public final void onPause() {
        super.onPause();
        try {
            if (textToSpeech != null) {
                textToSpeech.stop();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume, including when the user returns from another screen.
        RatingHelper.maybeAskForReview(this);
    }

    @Override
    public final void onBackPressed() {
        // Deletion runs after the default back handling has started finishing the screen.
        super.onBackPressed();
        // Entries neither marked as favourite nor kept in history are discarded
        if (history.isFavOrNot() || history.isHistory()) {
            return;
        }
        // The database is opened before the delete call.
        historyManager.openReadable();
        historyManager.deleteHistory(history.getHistoryId());
    }
    @Override
    public final void onDestroy() {
        super.onDestroy();
        try {
            // If construction failed, textToSpeech is null and the exception that follows is
            // caught here, so the key clearing below still runs.
            if (textToSpeech.isSpeaking()) {
                textToSpeech.stop();
            }
            textToSpeech.shutdown();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Clearing the key means a later launch does not reuse this entry. That launch needs a
        // freshly stored one. A screen recreated for a configuration change keeps it.
        if (!isChangingConfigurations()) {
            preferences.prefs.edit().putString("selected", "").apply();
        }
    }
}
