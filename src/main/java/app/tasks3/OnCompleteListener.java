/*
 * Callback given a Task when that task completes.
 */
package app.tasks3;

public interface OnCompleteListener {
   void onComplete(Task task);
}
