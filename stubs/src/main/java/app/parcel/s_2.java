// Stand-in for play-services-measurement's event record (R8 name s_2, zzbe): keeps its values.
package app.parcel;

import android.os.Bundle;

public final class s_2 {
    public final k1_2 scion;
    public final String origin;
    public final String appId;
    public final String name;
    public final long timestamp;
    public final long previousTimestamp;
    public final Bundle params;

    public s_2(k1_2 scion, String origin, String appId, String name, long timestamp, long previousTimestamp, Bundle params) {
        this.scion = scion;
        this.origin = origin;
        this.appId = appId;
        this.name = name;
        this.timestamp = timestamp;
        this.previousTimestamp = previousTimestamp;
        this.params = params;
    }
}
