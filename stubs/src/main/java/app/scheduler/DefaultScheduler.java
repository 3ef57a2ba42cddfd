// Stand-in for datatransport's DefaultScheduler: its logger, the registered backends by name, the guard
// (a SynchronizationGuard) and the store of persisted events (there is no upload worker here).
package app.scheduler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import app.backend.TransportBackend;
import app.eventstore.SynchronizationGuard;
import app.transport.TransportContext;
import app.transport.EventInternal;

public final class DefaultScheduler {
    public static final Logger logger = Logger.getLogger("DefaultScheduler");

    public final Map<String, TransportBackend> backendRegistry = new HashMap<String, TransportBackend>();
    public final List<EventInternal> persisted = new ArrayList<EventInternal>();
    public final Object guard = (SynchronizationGuard) section -> {
        synchronized (persisted) {
            return section.execute();
        }
    };

    /** SQLiteEventStore.persist: keeps the event for its context's backend. */
    public void persist(TransportContext context, EventInternal event) {
        persisted.add(event);
    }
}
