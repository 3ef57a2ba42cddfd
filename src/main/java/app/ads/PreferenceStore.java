/*
 * Writes boolean and int values into the speech_to_text shared preferences file, which is opened
 * from the activity at construction.
 */
package app.ads;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.fragment.app.FragmentActivity;

public final class PreferenceStore {

    public final SharedPreferences prefs;

    public PreferenceStore(FragmentActivity activity) {
        this.prefs = activity.getSharedPreferences(
                "speech_to_text",
                Context.MODE_MULTI_PROCESS
        );
    }

    public final void saveBoolean(String key, Boolean value) {
        // apply() updates the in-memory values at once and writes to disk in the background, so
        // the caller does not block.
        this.prefs.edit().putBoolean(key, value).apply();
    }

    public final void saveInt(String key, int value) {
        this.prefs.edit().putInt(key, value).apply();
    }
}
