// Stand-in for datatransport's EventInternal: one event's name and payload.
package app.transport;

public final class EventInternal {
    public final String name;
    public final byte[] payload;

    public EventInternal(String name, byte[] payload) {
        this.name = name;
        this.payload = payload;
    }
}
