// Stand-in for GMS Measurement's host (zzio): its diagnostics (warnings kept in order) and ensureInitialized.
package app.analytics;

import java.util.ArrayList;

public final class AnalyticsHost {
    public final Diagnostics diagnostics = new Diagnostics();

    public static void ensureInitialized(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public static final class Diagnostics {
        public final Warnings warnings = new Warnings();
    }

    public static final class Warnings {
        public final ArrayList<String> records = new ArrayList<String>();

        public void record(String message, Object value) {
            records.add(message + ": " + value);
        }
    }
}
