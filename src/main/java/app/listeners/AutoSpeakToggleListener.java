/*
 * Reacts to the auto-speak switch by saving the flipped flag, logging a settings analytics event,
 * and asking the settings activity to refresh its language settings.
 */
package app.listeners;

import android.widget.CompoundButton;

import com.lorvalix.speechtotextforwa.activities.AppSettingActivity;

import analytics.AnalyticsLogger;

public final class AutoSpeakToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final AppSettingActivity activity;

    public AutoSpeakToggleListener(AppSettingActivity appSettingActivity) {
        this.activity = appSettingActivity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        AppSettingActivity appSettingActivity = this.activity;
        // isChecked is ignored; the saved value is the negation of the activity's autoSpeak field,
        // so it matches the switch only while that field still holds the state from before the
        // toggle.
        appSettingActivity.preferences.saveBoolean("auto_speak", !appSettingActivity.autoSpeak);
        AnalyticsLogger.logEvent(appSettingActivity, "Setting", "AutomaticSpeakTranslation");
        appSettingActivity.refreshLanguageSettings();
    }
}
