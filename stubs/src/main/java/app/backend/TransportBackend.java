// Stand-in for datatransport's TransportBackend (a registered destination of events).
package app.backend;

public interface TransportBackend {
}
