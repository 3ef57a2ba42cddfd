// Stand-in for datatransport's SynchronizationGuard: runCriticalSection(section) runs the section under the
// store's lock and returns its result.
package app.eventstore;

public interface SynchronizationGuard {
    Object runCriticalSection(CriticalSection section);

    interface CriticalSection {
        Object execute();
    }
}
