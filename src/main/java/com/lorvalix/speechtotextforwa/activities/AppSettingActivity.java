/*
 * Shows the settings screen: it reads the auto-speak flag and two stored language indices from
 * PreferenceStore, then shows the matching names and flag images from AppUtils.getLanguageList.
 * Clicks are handed to SettingsClickListener, built with this activity and a numeric code per
 * view, and the switch is handed to AutoSpeakToggleListener. A picked language comes back through
 * onActivityResult, where pickTarget decides whether it is saved as "lang1" or "lang2" before the
 * screen is refreshed. Within this class pickTarget is only read, so unless other code changes it,
 * a result is saved to "lang1".
 */
package com.lorvalix.speechtotextforwa.activities;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;

import com.lorvalix.speechtotextforwa.R;
import com.lorvalix.speechtotextforwa.model.LangModel;

import app.listeners.SettingsClickListener;
import app.listeners.AutoSpeakToggleListener;

import java.util.ArrayList;

import app.ads.RatingHelper;
import app.ads.AppUtils;
import app.ads.PreferenceStore;

import analytics.AnalyticsLogger;

import ads.AdBannerLoader;

public class AppSettingActivity extends AppCompatActivity {

    public PreferenceStore preferences;
    /**
     * Cached copy of the "auto_speak" preference, reloaded on each refreshLanguageSettings call.
     */
    public Boolean autoSpeak;
    public ImageView backButton;
    public SwitchCompat autoSpeakSwitch;
    public LinearLayout howToUseLayout;
    public TextView fromLanguageText;
    public RelativeLayout lang1Layout;
    public RelativeLayout lang2Layout;
    public TextView toLanguageText;
    public ImageView swapLanguageButton;
    public LinearLayout shareLayout;
    public LinearLayout rateAppLayout;
    public LinearLayout privacyLayout;
    public LinearLayout feedbackLayout;
    public ImageView toFlag;
    public ImageView fromFlag;
    /**
     * Value 0 saves a picker result as "lang1" and 1 saves it as "lang2"; any other value saves
     * nothing, though the screen is still refreshed.
     */
    public int pickTarget = 0;

    public long lastClickTime = 0;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_app_setting);

        preferences = new PreferenceStore(this);

        autoSpeakSwitch = findViewById(R.id.auto_speak);
        howToUseLayout = findViewById(R.id.how_to_use);
        fromLanguageText = findViewById(R.id.spinnerLan1);
        lang1Layout = findViewById(R.id.lang_1);
        lang2Layout = findViewById(R.id.lang_2);
        toLanguageText = findViewById(R.id.spinnerLan2);
        swapLanguageButton = findViewById(R.id.swipe_lang);
        shareLayout = findViewById(R.id.share);
        rateAppLayout = findViewById(R.id.ivRateapp);
        privacyLayout = findViewById(R.id.ivPrivacy);
        fromFlag = findViewById(R.id.flags_from);
        toFlag = findViewById(R.id.flags_to);
        feedbackLayout = findViewById(R.id.ivFeedback);
        backButton = findViewById(R.id.iv_back);

        // Must run after every findViewById above, because it writes into the switch, text views
        // and flag images, which would otherwise still be null.
        refreshLanguageSettings();

        backButton.setOnClickListener(new SettingsClickListener(this, 1));
        feedbackLayout.setOnClickListener(new SettingsClickListener(this, 2));
        rateAppLayout.setOnClickListener(new SettingsClickListener(this, 3));

        RelativeLayout bannerContainer = findViewById(R.id.cardBAnner);
        // Creates the shared AdBannerLoader instance only on first use; any later screen that
        // checks AdBannerLoader.instance reuses it.
        if (AdBannerLoader.instance == null) {
            AdBannerLoader.instance = new AdBannerLoader(14, false);
        }
        AdBannerLoader.instance.loadBanner(this, findViewById(R.id.admobBanner), bannerContainer, false);

        shareLayout.setOnClickListener(new SettingsClickListener(this, 4));
        privacyLayout.setOnClickListener(new SettingsClickListener(this, 5));
        lang1Layout.setOnClickListener(new SettingsClickListener(this, 6));
        lang2Layout.setOnClickListener(new SettingsClickListener(this, 7));
        autoSpeakSwitch.setOnCheckedChangeListener(new AutoSpeakToggleListener(this));
        swapLanguageButton.setOnClickListener(new SettingsClickListener(this, 8));
        howToUseLayout.setOnClickListener(new SettingsClickListener(this, 0));
    }

    public final void refreshLanguageSettings() {
        // Defaults to true when the key has never been saved, so the switch starts checked on
        // first run.
        autoSpeak = preferences.prefs.getBoolean("auto_speak", true);
        autoSpeakSwitch.setChecked(autoSpeak);

        ArrayList<LangModel> langList = AppUtils.getLanguageList(this);
        // The stored ints are positions in the list from getLanguageList, with 0 and 30 used when
        // unset; a position outside the list makes get throw IndexOutOfBoundsException.
        LangModel selectedLang1 = langList.get(preferences.prefs.getInt("lang1", 0));
        LangModel selectedLang2 = langList.get(preferences.prefs.getInt("lang2", 30));

        fromLanguageText.setText(selectedLang1.getName());
        AnalyticsLogger.logEvent(this, "Setting", "FromLanguage_" + fromLanguageText.getText().toString());
        toLanguageText.setText(selectedLang2.getName());
        AnalyticsLogger.logEvent(this, "Setting", "ToLanguage_" + toLanguageText.getText().toString());

        fromFlag.setImageResource(selectedLang1.getImage());
        toFlag.setImageResource(selectedLang2.getImage());
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Results with no data are ignored.
        if (requestCode == 357 && resultCode == RESULT_OK && intent != null) {
            // Any exception from saving or refreshing is swallowed, so the activity keeps running;
            // views already updated before the failure keep their new values.
            try {
                // A missing extra gives 0, which selects the first language in the list.
                int selection = intent.getIntExtra("selection", 0);
                if (pickTarget == 0) {
                    preferences.saveInt("lang1", selection);
                } else if (pickTarget == 1) {
                    preferences.saveInt("lang2", selection);
                }
                refreshLanguageSettings();
            } catch (Exception saveError) {
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume, including the return from the language picker.
        RatingHelper.maybeAskForReview(this);
    }
}
