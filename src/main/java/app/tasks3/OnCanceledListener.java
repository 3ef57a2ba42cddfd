package app.tasks3;

/**
 * Told when a task is canceled.
 */
public interface OnCanceledListener {
   void onCanceled();
}
