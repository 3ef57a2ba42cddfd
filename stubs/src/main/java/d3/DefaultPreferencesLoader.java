// Stand-in for the Mobile Ads SDK's preference loader (kind 7 of a class with several kinds): opens the app's
// default SharedPreferences.
package d3;

import android.content.Context;
import android.preference.PreferenceManager;

import java.util.concurrent.Callable;

public final class DefaultPreferencesLoader implements Callable<Object> {
    public final int kind;
    public final Context context;

    public DefaultPreferencesLoader(int kind, Context context) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public Object call() {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }
}
