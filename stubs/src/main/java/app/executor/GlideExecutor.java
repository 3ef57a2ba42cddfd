// Stand-in for Glide's GlideExecutor: runs tasks on the executor service it wraps.
package app.executor;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class GlideExecutor implements Executor {
    private final ExecutorService delegate;

    public GlideExecutor(ExecutorService delegate) {
        this.delegate = delegate;
    }

    @Override
    public void execute(Runnable command) {
        delegate.execute(command);
    }
}
