// Stand-in for GMS Tasks' CancellationToken (zzb): task is the task that completes when cancellation is
// requested.
package y2;

import app.tasks3.Task;

public final class CancellationToken {
    public final Task task = new Task();
}
