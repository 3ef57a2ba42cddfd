// Stand-in for GMS Tasks' direct executor (kind 2, the one TaskExecutors keeps for itself): runs each task at once
// on the calling thread.
package b4;

import java.util.concurrent.Executor;

public final class DirectExecutor implements Executor {
    public final int kind;

    public DirectExecutor(int kind) {
        this.kind = kind;
    }

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
