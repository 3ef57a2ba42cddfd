// Stand-in for datatransport's DefaultScheduler: its logger, the registered backends by name, the guard
// (an EventStore) and the store of persisted events (there is no upload worker here).
package app.scheduler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import app.backend.TransportBackend;
import app.eventstore.EventStore;
import app.transport.TransportContext;
import app.transport.TransportEvent;

public final class EventScheduler {
    public static final Logger logger = Logger.getLogger("DefaultScheduler");

    public final Map<String, TransportBackend> backendRegistry = new HashMap<String, TransportBackend>();
    public final List<TransportEvent> persisted = new ArrayList<TransportEvent>();
    public final Object guard = (EventStore) section -> {
        synchronized (persisted) {
            return section.execute();
        }
    };

    /** SQLiteEventStore.persist: keeps the event for its context's backend. */
    public void persist(TransportContext context, TransportEvent event) {
        persisted.add(event);
    }
}
