/*
 * A multi-role helper whose single state field holds a different object for each constructor, with
 * each method casting state to the type it expects. The no-argument form counts down a latch on
 * any task outcome, and the Context form opens the app-ID preferences and clears them after a
 * restore. The View and WindowInsetsController forms wrap a keyboard controller, and the Object
 * form serves a swipe-dismiss accessibility action, a coroutine bridge, an app-set-ID error
 * mapper, a settings handler or a clock factory. Calling a method on an instance built for another
 * role can throw ClassCastException, or NullPointerException when state was never set.
 */
package app.tasks3;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.WindowInsetsController;

import com.google.android.gms.common.api.ApiException;
import com.google.android.material.behavior.SwipeDismissBehavior;

import androidx.core.view.SoftwareKeyboardControllerCompat;

import com.google.android.material.behavior.SwipeDismissAccess;

import kotlinx.coroutines.CancellableContinuationImpl;

import q3.TargetHolder;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.CountDownLatch;

import z0.SoftwareKeyboardControllerImpl30;

public final class MultiPurposeHelper
   implements OnSuccessListener,
   OnFailureListener,
   OnCanceledListener,
   r4.AccessibilityViewCommand,
   OnCompleteListener,
   SuccessContinuation,
   ContinueCallback,
   y7.Provider {
   /**
    * Typed only as Object; its contents depend on which constructor ran, and the int constructor
    * leaves it null.
    */
   public Object state;

   public MultiPurposeHelper(int unused) {
   }

   public MultiPurposeHelper(Context context) {
      // state holds these private-mode preferences; the read and the clear below both lock on this
      // instance.
      SharedPreferences preferences = context.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE);
      this.state = preferences;
      File noBackupFilesDir = context.getNoBackupFilesDir();
      // The no-backup directory is excluded from backups, so after a restore this file is absent
      // while the preferences may still hold entries.
      File marker = new File(noBackupFilesDir, "com.google.android.gms.appid-no-backup");
      if (!marker.exists()) {
         try {
            // A newly created marker means the stored state came from a backup
            if (marker.createNewFile()) {
               // On a first install the preferences are empty, so nothing is cleared and only the
               // marker is created.
               boolean empty;
               synchronized(this) {
                  empty = preferences.getAll().isEmpty();
               }

               if (!empty) {
                  Log.i("FirebaseMessaging", "App restored, clearing state");
                  synchronized(this) {
                     // commit writes synchronously, so the clear is on disk before the constructor
                     // returns.
                     preferences.edit().clear().commit();
                  }
               }
            }
         } catch (IOException e) {
            // A failure to create the marker is only logged at debug level and leaves the
            // preferences as they are; the next construction tries again.
            if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
               Log.d("FirebaseMessaging", "Error creating file in no backup dir: " + e.getMessage());
            }
         }
      }
   }

   public MultiPurposeHelper(Object state) {
      this.state = state;
   }

   public MultiPurposeHelper() {
      // onCanceled, onSuccess and onFailure all count this latch down. The first call releases the waiters, and
      // later calls have no effect.
      this.state = new CountDownLatch(1);
   }

   public MultiPurposeHelper(View view) {
      // API 30 and later use SoftwareKeyboardControllerImpl30 on the view. Older versions use SoftwareKeyboardControllerCompat.
      if (Build.VERSION.SDK_INT >= 30) {
         SoftwareKeyboardControllerImpl30 controller = new SoftwareKeyboardControllerImpl30(view);
         controller.view = view;
         this.state = controller;
      } else {
         this.state = new SoftwareKeyboardControllerCompat(view);
      }

   }

   public MultiPurposeHelper(WindowInsetsController insetsController) {
      // This controller gets no view and works only through the given insets controller.
      SoftwareKeyboardControllerImpl30 controller = new SoftwareKeyboardControllerImpl30(null);
      controller.insetsController = insetsController;
      this.state = controller;
   }

   @Override
   public boolean perform(View view) {
      // Throws ClassCastException unless state was set to a SwipeDismissBehavior through the
      // Object constructor.
      SwipeDismissBehavior behavior = (SwipeDismissBehavior)this.state;
      boolean canSwipe = behavior.canSwipeDismissView(view);
      int isRtl = 0;
      if (canSwipe) {
         if (view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
            isRtl = 1;
         }

         // For example, direction 0 in a right-to-left layout, or direction 1 in a left-to-right
         // one, shifts the view left by its width; the other combinations shift it right.
         int direction = SwipeDismissAccess.swipeDirection(behavior);
         // Move the view off-screen on the side it is swiped towards, then hide it
         view.offsetLeftAndRight(direction == 0 && isRtl != 0 || direction == 1 && isRtl == 0 ? -view.getWidth() : view.getWidth());
         view.setAlpha(0.0F);
         // True reports the action as handled; false means the behaviour does not allow swiping
         // this view.
         return true;
      }

      return false;
   }

   @Override
   public void onComplete(Task task) {
      // The exception is checked before the canceled flag, so a task carrying an exception is
      // treated as failed even if that flag is set.
      Exception exception = task.getException();
      // A failure resumes the continuation with the wrapped exception. Otherwise flag canceled chooses
      // between cancel(null) and resuming with the task's result.
      if (exception == null) {
         if (task.canceled) {
            ((CancellableContinuationImpl)this.state).cancel(null);
         } else {
            ((CancellableContinuationImpl)this.state).resumeWith(task.getResult());
         }
      } else {
         CancellableContinuationImpl continuation = (CancellableContinuationImpl)this.state;
         Object failure = kotlin.ResultKt.createFailure(exception);
         continuation.resumeWith(failure);
      }

   }

   @Override
   public void onCanceled() {
      ((CountDownLatch)this.state).countDown();
   }

   @Override
   public Object get() {
      // state must be an InstanceFactory whose instance is a Context; every get call builds a new
      // factory with a new ub.WallTimeClock and a new u7.UptimeClock.
      Context context = (Context)((q8.InstanceFactory)this.state).instance;
      ub.WallTimeClock first = new ub.WallTimeClock();
      u7.UptimeClock second = new u7.UptimeClock();
      return new q4.CreationContextFactory(context, first, second);
   }

   @Override
   public void onSuccess(Object result) {
      ((CountDownLatch)this.state).countDown();
   }

   @Override
   public Object onContinue(Task task) {
      TargetHolder cache = (TargetHolder)this.state;
      // Successful and canceled tasks are returned unchanged, and so are failures whose exception
      // is not an ApiException.
      if (!task.isSuccessful() && !task.canceled) {
         Exception exception = task.getException();
         if (exception instanceof ApiException) {
            int statusCode = ((ApiException)exception).getStatusCode();
            // Codes 43001, 43002, 43003 and 17 fall back to the task from cache.target. Codes 43000 and
            // 15 become failed tasks with a retry message. Any other code returns the original
            // task.
            if (statusCode != 43001 && statusCode != 43002 && statusCode != 43003 && statusCode != 17) {
               // For example, status 43000 returns a new failed task asking for a retry, and the
               // original ApiException is dropped.
               if (statusCode == 43000) {
                  exception = new Exception("Failed to get app set ID due to an internal error. Please try again later.");
                  task = Tasks.forException(exception);
                  return task;
               }

               if (statusCode == 15) {
                  exception = new Exception("The operation to get app set ID timed out. Please try again later.");
                  task = Tasks.forException(exception);
                  return task;
               }
            } else {
               // cache.target must be a w6.e_2 here; the task from its b() replaces the failed
               // one.
               task = ((w6.e_2)cache.target).b();
               return task;
            }
         }
      }

      return task;
   }

   @Override
   public Task onSuccessTask(Object result) {
      da.Settings settings = (da.Settings)result;
      // Null settings stop here without sending cached reports, but a completed task is still
      // returned so the chain goes on.
      if (settings == null) {
         Log.w("FirebaseCrashlytics", "Received null app settings at app startup. Cannot send cached reports", null);
         return Tasks.forResult(null);
      } else {
         TargetHolder cache = (TargetHolder)this.state;
         // settingsReceived runs before the reports are sent on the background worker's executor;
         // unsentReportsHandled is then completed, and trySetResult leaves it as it is if it was
         // already done.
         v9.CrashlyticsController.settingsReceived((v9.CrashlyticsController)cache.target);
         v9.CrashlyticsController controller = (v9.CrashlyticsController)cache.target;
         controller.reportingCoordinator.sendReports(controller.backgroundWorker.executor, null);
         controller.unsentReportsHandled.trySetResult(null);
         return Tasks.forResult(null);
      }
   }

   @Override
   public void onFailure(Exception exception) {
      ((CountDownLatch)this.state).countDown();
   }
}
