// Stand-in for datatransport's TransportContext: a backend and the priority of what is sent to it.
package p4;

import com.google.android.datatransport.Priority;

public final class DeliveryContext {
    public final String backendName;
    public final Priority priority;

    public DeliveryContext(String backendName, Priority priority) {
        this.backendName = backendName;
        this.priority = priority;
    }

    public DeliveryContext withPriority(Priority priority) {
        return new DeliveryContext(backendName, priority);
    }
}
