// Stand-in for play-services-appset's AppSetIdClient (R8-merged name w6.e_2): b() = getAppSetIdInfo(). No Play
// services here, so the task fails as the real client does when the API is unavailable.
// Also datatransport's TransportContext.Builder (merged): B(name) = setBackendName, F = priority, D = extras,
// e() = build().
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
