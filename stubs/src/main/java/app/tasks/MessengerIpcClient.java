// Stand-in for play-services-cloud-messaging's MessengerIpcClient: getInstance(context) = the client,
// nextRequestId = the next request id, sendOneWayRequest(request) sends it to Google Play services. There are none
// here, so the send fails.
package app.tasks;

import android.content.Context;

import java.io.IOException;

import app.tasks3.Task;
import app.tasks3.Tasks;

public final class MessengerIpcClient {
    private static MessengerIpcClient instance;

    public int nextRequestId;

    public static synchronized MessengerIpcClient getInstance(Context context) {
        if (instance == null) {
            instance = new MessengerIpcClient();
        }
        return instance;
    }

    public Task sendOneWayRequest(OneWayRequest request) {
        return Tasks.forException(new IOException("MISSING_INSTANCEID_SERVICE"));
    }
}
