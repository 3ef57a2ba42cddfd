package concurrency;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import app.tasks3.Task;

/** GMS Tasks.call: runs the callable on the executor; the task gets its result or exception. */
public final class Tasks {
    private Tasks() {
    }

    public static Task call(Executor executor, Callable<?> callable) {
        Task task = new Task();
        executor.execute(() -> {
            try {
                task.setResult(callable.call());
            } catch (Exception e) {
                task.setException(e);
            }
        });
        return task;
    }
}
