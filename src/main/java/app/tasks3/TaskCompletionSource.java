/*
 * Owns a Task and completes it with a result or an exception; a CancellationToken, when given,
 * routes its task's success to a listener built around this source.
 */
package app.tasks3;

import f6.Preconditions;

import app.model.registry.CancellationListener;

import y2.CancellationToken;

public final class TaskCompletionSource {
   public final Task task = new Task();

   public TaskCompletionSource() {
   }

   public TaskCompletionSource(CancellationToken token) {
      CancellationListener completionCallback = new CancellationListener(3, this);
      token.getClass();
      // The token's success listener wraps a mode-3 listener bound to this source and runs on the
      // main-thread executor.
      CancellationListener listener = new CancellationListener(2, completionCallback);
      d6.MainThreadExecutor executor = TaskUtils.executor;
      ((Task)token.task).addOnSuccessListener(executor, listener);
   }

   public final void setResult(Object result) {
      this.task.setResult(result);
   }

   /**
    * The first completion wins: under the task's lock this returns false if the task is already
    * complete, and otherwise stores the exception and flushes the listeners after the lock is
    * released.
    */
   public final boolean trySetException(Exception exception) {
      Task target = this.task;
      Preconditions.checkNotNull("Exception must not be null", exception);
      Object lock = target.lock;
      synchronized(lock) {
         if (target.complete) {
            return false;
         }

         target.complete = true;
         target.failure = exception;
      }

      target.listeners.flush(target);
      return true;
   }

   public final void trySetResult(Object result) {
      this.task.trySetResult(result);
   }
}
