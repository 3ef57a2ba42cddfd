// Stand-in for GMS Measurement's app-scoped service as the app's switch holder uses it: its host and a scheduler that
// runs posted work on its own thread.
package app.analytics;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class EventService {
    public AnalyticsHost host;
    private final Scheduler scheduler = new Scheduler();

    public Scheduler scheduler() {
        return scheduler;
    }

    public static final class Scheduler {
        private final ExecutorService executor = Executors.newSingleThreadExecutor();

        public void post(Runnable runnable) {
            executor.execute(runnable);
        }
    }
}
