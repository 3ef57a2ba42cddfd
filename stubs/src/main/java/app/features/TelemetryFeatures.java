// Stand-in for GMS base's internal.base.zaf: the CLIENT_TELEMETRY feature (version 1) and the feature list.
package app.features;

import com.google.android.gms.common.Feature;

public final class TelemetryFeatures {
    public static final Feature CLIENT_TELEMETRY = new Feature("CLIENT_TELEMETRY", 1L, -1);
    public static final Feature[] FEATURES = {CLIENT_TELEMETRY};

    private TelemetryFeatures() {
    }
}
