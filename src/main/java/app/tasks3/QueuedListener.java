package app.tasks3;

/** A listener waiting in a task's queue; cancel() stops it before it runs. */
public interface QueuedListener {
    void onTaskComplete(Task task);

    void cancel();
}
