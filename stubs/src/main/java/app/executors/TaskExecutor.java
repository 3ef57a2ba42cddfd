// Stand-in for firebase-messaging's direct executor (R8-merged, kind 1 = Runnable::run): runs each task at once
// on the calling thread.
package app.executors;

import java.util.concurrent.Executor;

public final class TaskExecutor implements Executor {
    public final int kind;

    public TaskExecutor(int kind) {
        this.kind = kind;
    }

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
