package app.tasks3;

/**
 * Receives the exception of a failed task.
 */
public interface OnFailureListener {
   void onFailure(Exception exception);
}
