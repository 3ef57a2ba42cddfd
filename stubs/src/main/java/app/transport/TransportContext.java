// Stand-in for datatransport's TransportContext: the backend an event goes to.
package app.transport;

public final class TransportContext {
    public final String backendName;

    public TransportContext(String backendName) {
        this.backendName = backendName;
    }
}
