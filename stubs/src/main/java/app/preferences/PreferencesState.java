// Stand-in for DataStore's MutablePreferences: the preference values by key, and whether they are frozen.
package app.preferences;

import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public final class PreferencesState {
    public final Map<PreferenceKey<?>, Object> preferences;
    public final AtomicBoolean frozen;

    public PreferencesState(Map<PreferenceKey<?>, Object> preferences, boolean frozen) {
        this.preferences = preferences;
        this.frozen = new AtomicBoolean(frozen);
    }
}
