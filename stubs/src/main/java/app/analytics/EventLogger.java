// Stand-in for GMS Measurement's client-side event logger (logEvent(origin, name, params, ...)): events are kept
// in order of logging.
package app.analytics;

import android.os.Bundle;

import java.util.ArrayList;

public final class EventLogger {
    public final ArrayList<Object[]> events = new ArrayList<Object[]>();

    public void logEvent(String origin, String name, Bundle params, boolean ensureDefaults, boolean checkLimits,
                         long timestamp) {
        events.add(new Object[]{origin, name, params, timestamp});
    }
}
