package app.tasks3;

/**
 * Tasks that are complete from the start (GMS Tasks' Tasks.forResult / forException).
 */
public final class Tasks {
   private Tasks() {
   }

   public static Task forResult(Object result) {
      Task task = new Task();
      task.setResult(result);
      return task;
   }

   public static Task forException(Exception exception) {
      Task task = new Task();
      task.setException(exception);
      return task;
   }
}
