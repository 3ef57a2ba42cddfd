// Stand-in for DataStore's Preferences.Key: a named key for values of one type.
package app.preferences;

public final class PreferenceKey<T> {
    public final String name;

    public PreferenceKey(String name) {
        this.name = name;
    }
}
