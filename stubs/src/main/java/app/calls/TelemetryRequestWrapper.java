// Stand-in for GMS base's remote calls, one class for several kinds; kind 20 = the telemetry log call (service.zam),
// which holds the record it sends.
package app.calls;

import com.google.android.gms.common.internal.TelemetryData;

public final class TelemetryRequestWrapper {
    public final int kind;
    public final TelemetryData telemetryData;

    public TelemetryRequestWrapper(int kind, TelemetryData telemetryData) {
        this.kind = kind;
        this.telemetryData = telemetryData;
    }
}
