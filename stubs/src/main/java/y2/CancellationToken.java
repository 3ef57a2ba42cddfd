// Stand-in for GMS Tasks' CancellationToken (zzb; named CancellationToken in app.tasks3.TaskCompletionSource):
// D is the task that completes when cancellation is requested.
package y2;

import app.tasks3.Task;

public final class CancellationToken {
    public final Task D = new Task();
}
