// Stand-in for the Mobile Ads SDK's internal logger (zzm): error lines go to logcat under "Ads".
package adlog;

import android.util.Log;

public final class AdLog {
    private AdLog() {
    }

    public static void error(String message, Throwable throwable) {
        Log.e("Ads", message, throwable);
    }
}
