// Stand-in for datatransport's TransportBackend as the scheduler uses it: decorate(event) adds the backend's
// metadata to an event before it is stored.
package app.backendimpl;

import app.backend.TransportBackend;
import app.transport.EventInternal;

public interface DecoratingBackend extends TransportBackend {
    EventInternal decorate(EventInternal event);
}
