// Stand-in for the Mobile Ads SDK's offline-ping logger (R8 name k5.OfflinePingLogger): b(message) logs.
package k5;

import android.util.Log;

public class OfflinePingLogger {
    public void b(String message) {
        Log.i("Ads", message);
    }
}
