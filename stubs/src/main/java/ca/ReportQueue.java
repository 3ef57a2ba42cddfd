// Stand-in for Firebase Crashlytics' ReportQueue (R8 name ca.ReportQueue): a = reports per minute, b = the backoff base;
// b(report, source) sends a report (here: keeps it as sent) and completes the source with it; a() = the reports
// sent so far; i.E = the on-demand dropped-report count.
package ca;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import app.tasks3.TaskCompletionSource;

public class ReportQueue {
    public final double a;
    public final double b;
    public final Counter i = new Counter();
    public final List<v9.ReportWithSessionId> sent = new ArrayList<>();

    public ReportQueue(double ratePerMinute, double base) {
        this.a = ratePerMinute;
        this.b = base;
    }

    public synchronized void b(v9.ReportWithSessionId report, TaskCompletionSource source) {
        sent.add(report);
        source.trySetResult(report);
    }

    public synchronized int a() {
        return sent.size();
    }

    public static final class Counter {
        public final Object E = new AtomicInteger();
    }
}
