// Stand-in for kotlinx-coroutines-play-services' DirectExecutor: runs each task at once on the calling thread.
package dispatch;

import java.util.concurrent.Executor;

public enum ImmediateExecutor implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
