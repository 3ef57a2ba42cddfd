// Stand-in for Firebase's AnalyticsConnector implementation (AnalyticsConnectorImpl): logEvent(origin, name,
// params) hands the event to the analytics stand-in's log.
package m9;

import android.os.Bundle;
import android.util.Log;

public final class AnalyticsConnectorImpl implements AnalyticsConnector {
    public void logEvent(String origin, String name, Bundle params) {
        Log.i("FA", origin + " " + name + " " + params);
    }
}
