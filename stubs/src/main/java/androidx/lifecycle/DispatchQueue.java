// Stand-in for lifecycle-runtime-ktx's DispatchQueue (the queue behind whenStateAtLeast): enqueue(queue, runnable):
// the runnable joins the queue, which is drained at once unless paused.
package androidx.lifecycle;

import java.util.ArrayDeque;

public final class DispatchQueue {
    private final ArrayDeque<Runnable> queue = new ArrayDeque<Runnable>();
    public boolean paused;

    public static void enqueue(DispatchQueue dispatchQueue, Runnable runnable) {
        if (!dispatchQueue.queue.offer(runnable)) {
            throw new IllegalStateException("cannot enqueue any more runnables");
        }
        while (!dispatchQueue.paused && !dispatchQueue.queue.isEmpty()) {
            dispatchQueue.queue.poll().run();
        }
    }
}
