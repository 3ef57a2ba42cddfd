/*
 * One callback class that fills many library callback roles, with the constructor's mode choosing
 * the behaviour inside methods that serve more than one role. apply either turns an SQLiteDatabase
 * into a list of transport contexts or encodes a messaging report to bytes, and create supplies
 * executors, an installations component or a user-agent publisher from a component container. Only
 * apply, create, onContinue and onFailure read the mode; map, onError, handle and onSuccessTask
 * ignore it. UpdateDialogHelper.checkForUpdate passes mode 0 as the failure listener for update
 * info, so those failures are dropped silently.
 */
package app.ads;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;
import android.util.Log;

import androidx.appcompat.widget.ComponentContainer;

import app.tasks3.ContinueCallback;
import app.tasks3.SuccessContinuation;
import app.tasks3.OnFailureListener;
import app.tasks3.Task;

import com.google.android.material.carousel.MaskableFrameLayout;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.concurrent.UiExecutor;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;

import app.tasks3.Tasks;
import g9.DataEncoder;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

public final class MultiPurposeCallback implements OnFailureListener, m4.Function, pa.DeferredHandler, p9.ComponentFactory, w4.Transformer, ContinueCallback, ma.Function, m4.FailureCallback, o8.ValueMapper, SuccessContinuation {
   /**
    * Selects the branch in apply, create, onContinue and onFailure; a value that matches no case
    * takes that method's default branch.
    */
   public final int mode;

   public MultiPurposeCallback(int mode) {
      this.mode = mode;
   }

   @Override
   public void onError(Exception exception) {
   }

   @Override
   public Object apply(Object input) {
      switch(this.mode) {
      case 9:
         SQLiteDatabase database = (SQLiteDatabase)input;
         // Only contexts with at least one matching row in events are returned, and distinct
         // removes the repeats the join would produce; the column order here matches the cursor
         // indexes 1 to 3 read below.
         Cursor cursor = database.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]);

         ArrayList contexts;
         try {
            contexts = new ArrayList<>();

            while(cursor.moveToNext()) {
               w6.e_2 builder = p4.TransportContext.builder();
               builder.B(cursor.getString(1));
               builder.F = z4.PriorityMapping.valueOf(cursor.getInt(2));
               String extras = cursor.getString(3);
               byte[] decodedExtras;
               // A null extras column stays null instead of being decoded; any other value is read
               // as Base64 text with the default flags.
               if (extras == null) {
                  decodedExtras = null;
               } else {
                  decodedExtras = Base64.decode(extras, Base64.DEFAULT);
               }

               builder.D = decodedExtras;
               contexts.add(builder.e());
            }
         } finally {
            // The cursor is closed even when building a context throws, so the exception reaches
            // the caller without leaving the cursor open.
            cursor.close();
         }

         return contexts;
      default:
         // Any mode other than 9 treats the input as a messaging report and serializes it with the
         // shared encoder.
         xa.MessagingClientEventExtension report = (xa.MessagingClientEventExtension)input;
         DataEncoder encoder = wa.MessagingEventEncoders.ENCODER;
         // getClass() throws NullPointerException here if ENCODER is null, before any stream is
         // created.
         encoder.getClass();
         ByteArrayOutputStream stream = new ByteArrayOutputStream();

         try {
            encoder.encode(report, stream);
         } catch (IOException ignored) {
         }

         return stream.toByteArray();
      }
   }

   @Override
   public o8.Value map(o8.Value value) {
      // Only o8.SourceValue values are rewrapped as o8.MappedValue, carrying over their value field. Anything else
      // passes through unchanged.
      return (o8.Value)(!(value instanceof o8.SourceValue) ? value : new o8.MappedValue(((o8.SourceValue)value).value));
   }

   @Override
   public Object create(ComponentContainer container) {
      switch(this.mode) {
      case 3:
         return (ScheduledExecutorService)ExecutorsRegistrar.BG_EXECUTOR.get();
      case 4:
         return (ScheduledExecutorService)ExecutorsRegistrar.BLOCKING_EXECUTOR.get();
      case 5:
         return (ScheduledExecutorService)ExecutorsRegistrar.LITE_EXECUTOR.get();
      case 6:
         return UiExecutor.INSTANCE;
      case 7:
         return FirebaseInstallationsRegistrar.create(container);
      default:
         // The default branch collects every registered ya.LibraryVersion into a set and pairs it
         // with the shared SwitchHolder.
         Set set = container.setOf(p9.Qualified.unqualified(ya.LibraryVersion.class));
         // Lazily create the shared instance with double-checked locking
         app.core.SwitchHolder holder = app.core.SwitchHolder.instance;
         if (holder == null) {
            synchronized(app.core.SwitchHolder.class) {
               // The second read inside the lock stops two threads that both saw null from each
               // creating a holder.
               holder = app.core.SwitchHolder.instance;
               if (holder == null) {
                  holder = new app.core.SwitchHolder(0);
                  app.core.SwitchHolder.instance = holder;
               }
            }
         }
         return new ya.DefaultUserAgentPublisher(set, holder);
      }
   }

   @Override
   public void handle(pa.Provider value) {
   }

   @Override
   public Object onContinue(Task task) {
      switch(this.mode) {
      case 10:
         // Mode 10 turns any finished task into 403, whatever its outcome; every other mode yields
         // -1.
         return 403;
      default:
         return -1;
      }
   }

   @Override
   public Task onSuccessTask(Object result) {
      ab.SuccessResult value = (ab.SuccessResult)result;
      // The cast throws ClassCastException when result is not an ab.SuccessResult; otherwise the
      // result is discarded and a task already completed with null is returned.
      return Tasks.forResult(null);
   }

   @Override
   public void onFailure(Exception exception) {
      switch(mode) {
      case 0:
         // Mode 0 drops the failure; every other mode logs it, with the exception, under the
         // crash-reporting tag.
         break;
      default:
         Log.e("FirebaseCrashlytics", "Error fetching settings.", exception);
         break;
      }
   }
}
