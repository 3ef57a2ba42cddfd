package app.tasks3;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

import tasks.ListenerWrapper;

/**
 * The GMS Tasks API's Task: a result (or exception) that arrives once, and listeners that run on
 * their executor when it does. Listeners queue in {@link #listeners}; {@link #start()} runs them once
 * the task is complete.
 */
public class Task {
    /** Lock over c, d, result and f. */
    public final Object a = new Object();
    public final TaskListenerQueue listeners = new TaskListenerQueue();
    /** Complete. */
    public boolean c;
    /** Canceled. */
    public boolean d;
    public Object result;
    /** The exception of a failed task. */
    public Exception f;

    public boolean isComplete() {
        synchronized (a) {
            return c;
        }
    }

    public boolean isCanceled() {
        return d;
    }

    public boolean isSuccessful() {
        synchronized (a) {
            return c && !d && f == null;
        }
    }

    public Object getResult() {
        synchronized (a) {
            if (!c) {
                throw new IllegalStateException("Task is not yet complete");
            }
            if (d) {
                throw new java.util.concurrent.CancellationException("Task is already canceled.");
            }
            if (f != null) {
                throw new RuntimeException(f);
            }
            return result;
        }
    }

    public Exception getException() {
        synchronized (a) {
            return f;
        }
    }

    public void setResult(Object value) {
        synchronized (a) {
            if (c) {
                throw new IllegalStateException("Task is already complete");
            }
            c = true;
            result = value;
        }
        listeners.flush(this);
    }

    public boolean trySetResult(Object value) {
        synchronized (a) {
            if (c) {
                return false;
            }
            c = true;
            result = value;
        }
        listeners.flush(this);
        return true;
    }

    /** Cancels a task that is not yet complete; false if it already was. */
    public boolean trySetCanceled() {
        synchronized (a) {
            if (c) {
                return false;
            }
            c = true;
            d = true;
        }
        listeners.flush(this);
        return true;
    }

    public void setException(Exception exception) {
        synchronized (a) {
            if (c) {
                throw new IllegalStateException("Task is already complete");
            }
            c = true;
            f = exception;
        }
        listeners.flush(this);
    }

    /** Runs the queued listeners if the task is complete (they run later otherwise). */
    public void start() {
        synchronized (a) {
            if (!c) {
                return;
            }
        }
        listeners.flush(this);
    }

    /** On the main thread. */
    public Task addOnCompleteListener(OnCompleteListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        return addOnCompleteListener(main::post, listener);
    }

    public Task addOnCompleteListener(Executor executor, OnCompleteListener listener) {
        listeners.addListener(new ListenerWrapper(executor, listener));
        start();
        return this;
    }

    public Task addOnSuccessListener(Executor executor, OnSuccessListener listener) {
        listeners.addListener(new ListenerWrapper(executor, task -> {
            if (task.isSuccessful()) {
                listener.onSuccess(task.result);
            }
        }));
        start();
        return this;
    }

    public Task addOnFailureListener(Executor executor, SuccessListener listener) {
        listeners.addListener(new ListenerWrapper(executor, task -> {
            if (task.f != null) {
                listener.n(task.f);
            }
        }));
        start();
        return this;
    }

    /** A task with the continuation's value for this task, once this one is complete. */
    public Task continueWith(Executor executor, ContinueCallback continuation) {
        Task next = new Task();
        listeners.addListener(new ListenerWrapper(executor, task -> {
            try {
                next.setResult(continuation.onContinue(task));
            } catch (Exception e) {
                next.setException(e);
            }
        }));
        start();
        return next;
    }
}
