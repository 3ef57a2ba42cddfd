// Stand-in for play-services-cloud-messaging's MessengerIpcClient (R8 name app.tasks.n_2): b(context) = the client,
// b = the next request id, e(request) sends it to Google Play services. There are none here, so the send fails.
package app.tasks;

import android.content.Context;

import java.io.IOException;

import app.tasks3.Task;
import app.tasks3.Tasks;

public final class n_2 {
    private static n_2 instance;

    public int b;

    public static synchronized n_2 b(Context context) {
        if (instance == null) {
            instance = new n_2();
        }
        return instance;
    }

    public Task e(m_2 request) {
        return Tasks.forException(new IOException("MISSING_INSTANCEID_SERVICE"));
    }
}
