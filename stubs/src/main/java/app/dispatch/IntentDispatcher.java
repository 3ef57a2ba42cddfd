// Stand-in for firebase-messaging's FcmBroadcastProcessor.bindToMessagingService (dispatch). There is no bound-service
// connection here: the intent goes to the app's messaging service through startService, and the task completes once
// that call returns (with its failure, if it throws).
package app.dispatch;

import android.content.Context;
import android.content.Intent;

import app.tasks3.Task;
import app.tasks3.Tasks;

public final class IntentDispatcher {
    public static Task dispatch(Context context, Intent intent, boolean foreground) {
        try {
            context.startService(new Intent(intent).setPackage(context.getPackageName()));
            return Tasks.forResult(null);
        } catch (RuntimeException e) {
            return Tasks.forException(e);
        }
    }
}
