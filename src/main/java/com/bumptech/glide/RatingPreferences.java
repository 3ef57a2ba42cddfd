package com.bumptech.glide;

import android.app.Activity;
import android.content.Context;

import analytics.AnalyticsLogger;

import app.util.ViewCompatHelper;

/** The app's rating prompt state in its default preferences. */
public final class RatingPreferences {

    /** Opens the app's default preferences ("iskeyresponsegot", "keyrategiven") into ViewCompatHelper. */
    public static void loadPreferences(Context context) {
        if (ViewCompatHelper.defaultPreferences == null) {
            ViewCompatHelper.defaultPreferences = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
        }
    }

    /** Whether the app's own rating dialog may be offered: the activity is still shown and no rating was given. */
    public static boolean canAskForRating(Activity activity) {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return false;
        }
        loadPreferences(activity);
        return !ViewCompatHelper.defaultPreferences.getBoolean("keyrategiven", false);
    }

    /** Logs that the app's own rating dialog is offered. */
    public static void logRatingDialogShown(Activity activity) {
        AnalyticsLogger.logEvent(activity, "Custom_Ratting", "Dialog_Show");
    }

    /** Records that the user gave a rating, so the prompt is not offered again. */
    public static void setRatingGiven(Activity activity) {
        loadPreferences(activity);
        ViewCompatHelper.defaultPreferences.edit().putBoolean("keyrategiven", true).apply();
    }
}
