// Stand-in for play-services-measurement's logger (R8 name MeasurementLogger, zzgu): levels I (error), L (warn), N (info),
// O (debug), Q (verbose) write to logcat under "FA"; F(level) = Log.isLoggable; B(appId) wraps an app id for a log line.
package app.parcel;

import android.util.Log;

public class MeasurementLogger {
    public final Level I = new Level(Log.ERROR);
    public final Level L = new Level(Log.WARN);
    public final Level N = new Level(Log.INFO);
    public final Level O = new Level(Log.DEBUG);
    public final Level Q = new Level(Log.VERBOSE);

    public boolean F(int level) {
        return Log.isLoggable("FA", level);
    }

    public static Object B(String appId) {
        return appId == null ? null : "'" + appId + "'";
    }

    public static final class Level {
        private final int priority;

        Level(int priority) {
            this.priority = priority;
        }

        public void f(String message) {
            Log.println(priority, "FA", message);
        }

        public void g(String message, Object a) {
            Log.println(priority, "FA", message + ": " + a);
        }

        public void e(Object a, Object b, String message) {
            Log.println(priority, "FA", message + ", " + a + ", " + b);
        }

        public void h(String message, Object a, Object b, Object c) {
            Log.println(priority, "FA", message + ", " + a + ", " + b + ", " + c);
        }
    }
}
