// Stand-in for play-services-measurement's logger (zzgu): levels error, warn, info, debug and verbose write to logcat
// under "FA"; isLoggable(level) = Log.isLoggable; safeAppId(appId) wraps an app id for a log line.
package app.parcel;

import android.util.Log;

public class MeasurementLogger {
    public final Level error = new Level(Log.ERROR);
    public final Level warn = new Level(Log.WARN);
    public final Level info = new Level(Log.INFO);
    public final Level debug = new Level(Log.DEBUG);
    public final Level verbose = new Level(Log.VERBOSE);

    public boolean isLoggable(int level) {
        return Log.isLoggable("FA", level);
    }

    public static Object safeAppId(String appId) {
        return appId == null ? null : "'" + appId + "'";
    }

    public static final class Level {
        private final int priority;

        Level(int priority) {
            this.priority = priority;
        }

        public void log(String message) {
            Log.println(priority, "FA", message);
        }

        public void log(String message, Object a) {
            Log.println(priority, "FA", message + ": " + a);
        }

        public void log(Object a, Object b, String message) {
            Log.println(priority, "FA", message + ", " + a + ", " + b);
        }

        public void log(String message, Object a, Object b, Object c) {
            Log.println(priority, "FA", message + ", " + a + ", " + b + ", " + c);
        }
    }
}
