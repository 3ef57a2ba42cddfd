package app.tasks3;

/**
 * Told when a task is canceled (GMS Tasks' OnCanceledListener).
 */
public interface OnCanceledListener {
   void f();
}
