/*
 * Callback given the result value of a Task that succeeded.
 */
package app.tasks3;

public interface OnSuccessListener {
   void onSuccess(Object result);
}
