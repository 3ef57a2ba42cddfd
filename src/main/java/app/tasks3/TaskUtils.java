package app.tasks3;

/**
 * These are shared by all task listeners, including TaskCompletionSource and UpdateDialogHelper.
 */
public abstract class TaskUtils {
   public static final d6.o_2 executor = new d6.o_2();
   public static final b4.g_2 handler = new b4.g_2(2);
}
