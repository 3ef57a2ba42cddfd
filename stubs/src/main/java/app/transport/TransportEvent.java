// Stand-in for datatransport's EventInternal: one event's name and payload.
package app.transport;

public final class TransportEvent {
    public final String name;
    public final byte[] payload;

    public TransportEvent(String name, byte[] payload) {
        this.name = name;
        this.payload = payload;
    }
}
