/*
 * Kind 0 logs an event and shows an interstitial, with an ActionCallback holding this listener as
 * the follow-up. Kinds 1 and 2 go back or open the feedback screen. Kinds 3 and 4 open the store
 * page or a share chooser, each debounced by the activity's lastClickTime. Kind 5 opens the
 * privacy URL from the ad info, and kinds 6 and 7 launch the language picker for each side. Any
 * other kind swaps the two stored languages and animates their views into each other's places.
 */
package app.listeners;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.view.View;
import android.widget.Toast;

import com.lorvalix.speechtotextforwa.activities.AppSettingActivity;
import com.lorvalix.speechtotextforwa.activities.FeedbackActivity;
import com.lorvalix.speechtotextforwa.activities.LanguageActivity;
import com.lorvalix.speechtotextforwa.activities.SpeechToTextApp;

import analytics.AnalyticsLogger;
import app.ads.InterstitialAdManager;
import app.ads.PreferenceStore;
import app.ads.RatingHelper;
import app.tasks2.ActionCallback;

// Handles the clicks of the settings screen; kind selects which button this listener serves.
public final class SettingsClickListener implements View.OnClickListener {
    /**
     * 0 how-to-use, 1 back, 2 feedback, 3 rate, 4 share, 5 privacy, 6 and 7 language pickers, any
     * other value swaps the languages.
     */
    public final int kind;
    public final AppSettingActivity activity;

    public SettingsClickListener(AppSettingActivity appSettingActivity, int kind) {
        this.kind = kind;
        this.activity = appSettingActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                AppSettingActivity appSettingActivity = this.activity;
                AnalyticsLogger.logEvent(appSettingActivity, "Setting", "HowToUse");
                // The shared manager is created on first use and kept in the static field for
                // later clicks.
                if (InterstitialAdManager.instance == null) {
                    InterstitialAdManager.instance = new InterstitialAdManager();
                }
                // requestShow receives the activity and an ActionCallback with code 7 that holds
                // this listener.
                InterstitialAdManager.instance.requestShow(appSettingActivity, new ActionCallback(7, this));
                return;
            }
            case 1:
                this.activity.onBackPressed();
                return;
            case 2: {
                Context context = this.activity;
                context.startActivity(new Intent(context, FeedbackActivity.class));
                return;
            }
            case 3: {
                AppSettingActivity appSettingActivity = this.activity;
                // Ignores clicks within 1000 ms of the last one. The field is shared with the
                // share button, so rate at 5000 ms then share at 5600 ms gives 600 < 1000, and the
                // share is dropped.
                if (SystemClock.elapsedRealtime() - appSettingActivity.lastClickTime >= 1000) {
                    appSettingActivity.lastClickTime = SystemClock.elapsedRealtime();
                    AnalyticsLogger.logEvent(appSettingActivity, "Setting", "Rate");
                    try {
                        // Builds the store details page address for this app's own package.
                        String url = "https://play.google.com/store/apps/details?id=" + appSettingActivity.getPackageName();
                        Intent intent = new Intent("android.intent.action.VIEW");
                        intent.setData(Uri.parse(url));
                        appSettingActivity.startActivity(intent);
                    } catch (ActivityNotFoundException notFound) {
                        Toast.makeText(appSettingActivity, "Unable to find app!", Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return;
            }
            case 4: {
                AppSettingActivity appSettingActivity = this.activity;
                if (SystemClock.elapsedRealtime() - appSettingActivity.lastClickTime >= 1000) {
                    appSettingActivity.lastClickTime = SystemClock.elapsedRealtime();
                    AnalyticsLogger.logEvent(appSettingActivity, "Setting", "Share");
                    // The flag is set before the chooser is launched, so it stays set even if
                    // startActivity throws.
                    RatingHelper.enabled = true;
                    try {
                        Intent intent = new Intent("android.intent.action.SEND");
                        intent.setType("text/plain");
                        intent.putExtra("android.intent.extra.SUBJECT", " Speech to text");
                        // The message is a short prefix, then the store page link for this
                        // package, then two newlines.
                        StringBuilder sb = new StringBuilder("Here Speech to text....");
                        sb.append("https://play.google.com/store/apps/details?id=");
                        sb.append(appSettingActivity.getPackageName());
                        sb.append("\n\n");
                        intent.putExtra("android.intent.extra.TEXT", sb.toString());
                        appSettingActivity.startActivity(Intent.createChooser(intent, "choose one"));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return;
            }
            case 5: {
                Context context = this.activity;
                try {
                    // Needs the app instance, the ad info and a privacy value that is not blank;
                    // failing any check shows the same "Unable to open" toast.
                    if (SpeechToTextApp.instance != null && SpeechToTextApp.loadAdInfo() != null) {
                        if (SpeechToTextApp.loadAdInfo().privacy != null) {
                            if (!SpeechToTextApp.loadAdInfo().privacy.trim().isEmpty()) {
                                Uri uri = Uri.parse(SpeechToTextApp.loadAdInfo().privacy);
                                Intent intent = new Intent("android.intent.action.VIEW", uri);
                                // NEW_TASK is added because the context is only used as a Context
                                // here.
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                // A specific browser package is tried first. If it is missing, the
                                // package is cleared and any handler is used; if that fails too,
                                // the outer catch shows the toast.
                                intent.setPackage("com.android.chrome");
                                try {
                                    context.startActivity(intent);
                                    return;
                                } catch (ActivityNotFoundException notFound) {
                                    intent.setPackage(null);
                                    context.startActivity(intent);
                                    return;
                                }
                            }
                        }
                        Toast.makeText(context, "Unable to open", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(context, "Unable to open", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    Toast.makeText(context, "Unable to open", Toast.LENGTH_SHORT).show();
                }
                return;
            }
            case 6: {
                AppSettingActivity appSettingActivity = this.activity;
                // pickTarget 0 marks the from side; both pickers pass the current label text as
                // "selected" and use request code 357.
                appSettingActivity.pickTarget = 0;
                appSettingActivity.startActivityForResult(new Intent(appSettingActivity, LanguageActivity.class).putExtra("selected", appSettingActivity.fromLanguageText.getText()), 357);
                return;
            }
            case 7: {
                AppSettingActivity appSettingActivity = this.activity;
                // pickTarget 1 marks the to side; otherwise this matches the from-language picker.
                appSettingActivity.pickTarget = 1;
                appSettingActivity.startActivityForResult(new Intent(appSettingActivity, LanguageActivity.class).putExtra("selected", appSettingActivity.toLanguageText.getText()), 357);
                return;
            }
            default: {
                AppSettingActivity appSettingActivity = this.activity;
                // Swaps the stored pair via a temporary: lang1=5 and lang2=12 become 12 and 5.
                // With neither set, the defaults 0 and 30 give lang1=30 and lang2=0.
                int firstLanguage = appSettingActivity.preferences.prefs.getInt("lang1", 0);
                PreferenceStore preferenceStore = appSettingActivity.preferences;
                preferenceStore.saveInt("lang1", preferenceStore.prefs.getInt("lang2", 30));
                appSettingActivity.preferences.saveInt("lang2", firstLanguage);
                View firstView = appSettingActivity.lang1Layout;
                View secondView = appSettingActivity.lang2Layout;
                // If either view is hidden, only the preferences change; no animation runs and no
                // SwapAnimationListener is attached.
                if (firstView.getVisibility() == View.VISIBLE && secondView.getVisibility() == View.VISIBLE) {
                    float firstX = firstView.getX();
                    float secondX = secondView.getX();
                    View leftView;
                    View rightView;
                    // Views are ordered by x; with equal x, firstView is treated as the right one.
                    if (firstX < secondX) {
                        leftView = firstView;
                        rightView = secondView;
                    } else {
                        rightView = firstView;
                        leftView = secondView;
                    }
                    // Each view animates to the other's position over 300 ms. Only the second
                    // animation carries the listener, which finishes the swap when it ends.
                    leftView.animate().x(rightView.getX()).y(rightView.getY()).setDuration(300L).start();
                    rightView.animate().x(leftView.getX()).y(leftView.getY()).setDuration(300L).setListener(new SwapAnimationListener(appSettingActivity, firstView, secondView)).start();
                }
                return;
            }
        }
    }
}
