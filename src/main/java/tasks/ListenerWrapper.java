package tasks;

import java.util.concurrent.Executor;

import app.tasks3.OnCompleteListener;
import app.tasks3.QueuedListener;
import app.tasks3.Task;

/**
 * GMS Tasks' completion-listener wrapper: runs the listener on its executor once the task is
 * complete, unless cancelled first (TaskRegistry cancels it when its activity stops).
 */
public final class ListenerWrapper implements QueuedListener {
    private final Executor executor;
    private final Object lock = new Object();
    private OnCompleteListener listener;

    public ListenerWrapper(Executor executor, OnCompleteListener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public void onTaskComplete(Task task) {
        synchronized (lock) {
            if (listener == null) {
                return;
            }
        }
        executor.execute(() -> {
            OnCompleteListener current;
            synchronized (lock) {
                current = listener;
            }
            if (current != null) {
                current.onComplete(task);
            }
        });
    }

    @Override
    public void cancel() {
        synchronized (lock) {
            listener = null;
        }
    }
}
