// Stand-in for GMS Tasks' (R8-merged) direct executor (kind 2, TaskExecutors' internal one): runs each task at
// once on the calling thread.
package b4;

import java.util.concurrent.Executor;

public final class g_2 implements Executor {
    public final int kind;

    public g_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
