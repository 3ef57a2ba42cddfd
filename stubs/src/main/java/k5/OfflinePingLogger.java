// Stand-in for the Mobile Ads SDK's offline-ping logger: log(message).
package k5;

import android.util.Log;

public class OfflinePingLogger {
    public void log(String message) {
        Log.i("Ads", message);
    }
}
