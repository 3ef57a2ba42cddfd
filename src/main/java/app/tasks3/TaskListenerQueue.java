package app.tasks3;

import java.util.ArrayDeque;

/**
 * A task's waiting listeners: each runs once, when the task is complete and the queue is flushed.
 */
public final class TaskListenerQueue {
    private final ArrayDeque<QueuedListener> queue = new ArrayDeque<>();

    public synchronized void addListener(QueuedListener listener) {
        queue.add(listener);
    }

    public void flush(Task task) {
        while (true) {
            QueuedListener next;
            synchronized (this) {
                next = queue.poll();
            }
            if (next == null) {
                return;
            }
            next.onTaskComplete(task);
        }
    }
}
