// Stand-in for Crashlytics' ReportQueue: ratePerMinute = reports per minute, base = the backoff base;
// sendReport(report, source) sends a report (here: keeps it as sent) and completes the source with it; calcStep() = the
// reports sent so far; onDemandCounter.droppedOnDemandExceptions = the on-demand dropped-report count.
package ca;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import app.tasks3.TaskCompletionSource;

public class ReportQueue {
    public final double ratePerMinute;
    public final double base;
    public final OnDemandCounter onDemandCounter = new OnDemandCounter();
    public final List<v9.ReportWithSessionId> sent = new ArrayList<>();

    public ReportQueue(double ratePerMinute, double base) {
        this.ratePerMinute = ratePerMinute;
        this.base = base;
    }

    public synchronized void sendReport(v9.ReportWithSessionId report, TaskCompletionSource source) {
        sent.add(report);
        source.trySetResult(report);
    }

    public synchronized int calcStep() {
        return sent.size();
    }

    public static final class OnDemandCounter {
        public final Object droppedOnDemandExceptions = new AtomicInteger();
    }
}
