// Stand-in for the Mobile Ads SDK's runtime (zzu: zzo() exception reporter, zzc ApiLevelUtil): reports go to logcat.
package adruntime;

import android.util.Log;

public final class AdRuntime {
    public static final AdRuntime instance = new AdRuntime();

    public final ExceptionReporter exceptionReporter = new ExceptionReporter();

    public final app.util.ViewCompatHelper apiLevelUtil = new app.util.ViewCompatHelper();

    public static final class ExceptionReporter {
        public void report(String where, Throwable throwable) {
            Log.w("Ads", where, throwable);
        }
    }
}
