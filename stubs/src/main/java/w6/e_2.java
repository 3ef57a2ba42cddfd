// Stand-in for one library class that serves three uses here. As play-services-appset's AppSetIdClient: b() =
// getAppSetIdInfo(); there are no Play services here, so the task fails as the real client does when the API is
// unavailable. As datatransport's TransportContext.Builder: B(name) = setBackendName, F = priority, D = extras,
// e() = build(). As the EES runtime's event edits: D = the current event, E = the original, F = the created events.
package w6;

import app.tasks3.Task;
import app.tasks3.Tasks;

public class e_2 {
    public Task b() {
        return Tasks.forException(new Exception("App set ID API is not available on this device."));
    }

    public Object D;
    public Object E;
    public Object F;
    private String backendName;

    public e_2 B(String name) {
        this.backendName = name;
        return this;
    }

    public p4.TransportContext e() {
        return new p4.TransportContext(backendName, (com.google.android.datatransport.Priority) F);
    }
}
