package app.tasks3;

/**
 * Receives the exception of a failed task (GMS Tasks' OnFailureListener).
 */
public interface SuccessListener {
   void n(Exception exception);
}
