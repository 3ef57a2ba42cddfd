// Stand-in for Crashlytics' CrashlyticsController (R8 name v9.CrashlyticsController) as its start-up continuation drives it:
// a(controller) marks the settings as received, m.u(...) sends the cached reports, q.c(...) completes the
// "unsent reports" task.
package v9;

import android.util.Log;

import app.tasks3.TaskCompletionSource;

public final class CrashlyticsController {
    public final Reports m = new Reports();
    public final Executor e = new Executor();
    public final UnsentReports q = new UnsentReports();
    public boolean settingsReceived;

    public static void a(CrashlyticsController controller) {
        controller.settingsReceived = true;
    }

    public static final class Reports {
        public void u(Object executor, Object settings) {
            Log.d("FirebaseCrashlytics", "No cached reports to send");
        }
    }

    public static final class UnsentReports {
        public final TaskCompletionSource source = new TaskCompletionSource();

        public void c(Object value) {
            source.trySetResult(value);
        }
    }

    public static final class Executor {
        public final java.util.concurrent.Executor a = Runnable::run;
    }
}
