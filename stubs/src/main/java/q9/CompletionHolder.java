// Stand-in for Firebase's concurrent completer: the first set() or setException() wins; waiters block on it.
package q9;

import java.util.concurrent.CountDownLatch;

import y.CompletionSource;

public final class CompletionHolder implements CompletionSource {
    private final CountDownLatch done = new CountDownLatch(1);
    public Object value;
    public Throwable exception;

    @Override
    public synchronized boolean set(Object value) {
        if (done.getCount() == 0) {
            return false;
        }
        this.value = value;
        done.countDown();
        return true;
    }

    @Override
    public synchronized boolean setException(Throwable throwable) {
        if (done.getCount() == 0) {
            return false;
        }
        this.exception = throwable;
        done.countDown();
        return true;
    }
}
