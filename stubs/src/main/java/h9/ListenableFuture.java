// Stand-in for the Mobile Ads SDK's copy of Guava's ListenableFuture: a future whose listeners run (on their
// executors) once it completes.
package h9;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class ListenableFuture implements Future<Object> {
    private final CompletableFuture<Object> delegate;

    public ListenableFuture(CompletableFuture<Object> delegate) {
        this.delegate = delegate;
    }

    public void addListener(Runnable listener, Executor executor) {
        delegate.whenComplete((value, error) -> executor.execute(listener));
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        // CompletableFuture ignores mayInterruptIfRunning, so no running task is interrupted,
        // unlike Guava's ListenableFutureTask, which interrupts it when the flag is true.
        return delegate.cancel(mayInterruptIfRunning);
    }

    @Override
    public boolean isCancelled() {
        return delegate.isCancelled();
    }

    @Override
    public boolean isDone() {
        return delegate.isDone();
    }

    @Override
    public Object get() throws InterruptedException, ExecutionException {
        return delegate.get();
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return delegate.get(timeout, unit);
    }
}
