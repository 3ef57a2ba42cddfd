// Stand-in for play-services-cloud-messaging's MessengerIpcClient (R8 name app.tasks.MessengerIpcClient): b(context) = the client,
// b = the next request id, e(request) sends it to Google Play services. There are none here, so the send fails.
package app.tasks;

import android.content.Context;

import java.io.IOException;

import app.tasks3.Task;
import app.tasks3.Tasks;

public final class MessengerIpcClient {
    private static MessengerIpcClient instance;

    public int b;

    public static synchronized MessengerIpcClient b(Context context) {
        if (instance == null) {
            instance = new MessengerIpcClient();
        }
        return instance;
    }

    public Task e(OneWayRequest request) {
        return Tasks.forException(new IOException("MISSING_INSTANCEID_SERVICE"));
    }
}
