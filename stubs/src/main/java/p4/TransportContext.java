// Stand-in for datatransport's TransportContext: a backend and the priority of what is sent to it.
package p4;

import com.google.android.datatransport.Priority;

public final class TransportContext {
    public final String backendName;
    public final Priority priority;

    public TransportContext(String backendName, Priority priority) {
        this.backendName = backendName;
        this.priority = priority;
    }

    /** A builder of a context (setBackendName, priority, extras, then build). */
    public static w6.e_2 builder() {
        return new w6.e_2();
    }

    public TransportContext withPriority(Priority priority) {
        return new TransportContext(backendName, priority);
    }
}
