// Stand-in for firebase-messaging's direct executor (kind 1 = Runnable::run of a class with several kinds): runs
// each task at once on the calling thread.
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
