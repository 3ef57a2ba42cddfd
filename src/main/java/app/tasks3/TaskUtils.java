/*
 * Shared executors used when registering task listeners across the app.
 */
package app.tasks3;

public abstract class TaskUtils {
   public static final d6.MainThreadExecutor executor = new d6.MainThreadExecutor();
   public static final b4.DirectExecutor handler = new b4.DirectExecutor(2);
}
