// Stand-in for Crashlytics' CrashlyticsController as its start-up continuation drives it: settingsReceived(controller)
// marks the settings as received, reportingCoordinator.sendReports(...) sends the cached reports,
// unsentReportsHandled.trySetResult(...) completes the "unsent reports" task.
package v9;

import android.util.Log;

import app.tasks3.TaskCompletionSource;

public final class CrashlyticsController {
    public final SessionReportingCoordinator reportingCoordinator = new SessionReportingCoordinator();
    public final BackgroundWorker backgroundWorker = new BackgroundWorker();
    public final UnsentReports unsentReportsHandled = new UnsentReports();
    public boolean settingsReceived;

    public static void settingsReceived(CrashlyticsController controller) {
        controller.settingsReceived = true;
    }

    public static final class SessionReportingCoordinator {
        public void sendReports(Object executor, Object settings) {
            Log.d("FirebaseCrashlytics", "No cached reports to send");
        }
    }

    public static final class UnsentReports {
        public final TaskCompletionSource source = new TaskCompletionSource();

        public void trySetResult(Object value) {
            source.trySetResult(value);
        }
    }

    public static final class BackgroundWorker {
        public final java.util.concurrent.Executor executor = Runnable::run;
    }
}
