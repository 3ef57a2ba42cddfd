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
    /** Lock over complete, canceled, result and failure. */
    public final Object lock = new Object();
    public final TaskListenerQueue listeners = new TaskListenerQueue();
    public boolean complete;
    public boolean canceled;
    public Object result;
    /** The exception of a failed task. */
    public Exception failure;

    public boolean isComplete() {
        synchronized (lock) {
            return complete;
        }
    }

    public boolean isCanceled() {
        return canceled;
    }

    public boolean isSuccessful() {
        synchronized (lock) {
            return complete && !canceled && failure == null;
        }
    }

    public Object getResult() {
        synchronized (lock) {
            if (!complete) {
                throw new IllegalStateException("Task is not yet complete");
            }
            if (canceled) {
                throw new java.util.concurrent.CancellationException("Task is already canceled.");
            }
            if (failure != null) {
                throw new RuntimeException(failure);
            }
            return result;
        }
    }

    public Exception getException() {
        synchronized (lock) {
            return failure;
        }
    }

    public void setResult(Object value) {
        synchronized (lock) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            result = value;
        }
        listeners.flush(this);
    }

    public boolean trySetResult(Object value) {
        synchronized (lock) {
            if (complete) {
                return false;
            }
            complete = true;
            result = value;
        }
        listeners.flush(this);
        return true;
    }

    /** Cancels a task that is not yet complete; false if it already was. */
    public boolean trySetCanceled() {
        synchronized (lock) {
            if (complete) {
                return false;
            }
            complete = true;
            canceled = true;
        }
        listeners.flush(this);
        return true;
    }

    public void setException(Exception exception) {
        synchronized (lock) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            failure = exception;
        }
        listeners.flush(this);
    }

    /** Runs the queued listeners if the task is complete (they run later otherwise). */
    public void start() {
        synchronized (lock) {
            if (!complete) {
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

    public Task addOnFailureListener(Executor executor, OnFailureListener listener) {
        listeners.addListener(new ListenerWrapper(executor, task -> {
            if (task.failure != null) {
                listener.onFailure(task.failure);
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
