// Stand-in for play-services-measurement's event record (zzbe): keeps its values.
package app.parcel;

import android.os.Bundle;

public final class EventRecord {
    public final Scion scion;
    public final String origin;
    public final String appId;
    public final String name;
    public final long timestamp;
    public final long previousTimestamp;
    public final Bundle params;

    /**
     * Stores the values as given, unlike the library's record, which requires a non-empty app id
     * and name.
     */
    public EventRecord(Scion scion, String origin, String appId, String name, long timestamp, long previousTimestamp, Bundle params) {
        this.scion = scion;
        this.origin = origin;
        this.appId = appId;
        this.name = name;
        this.timestamp = timestamp;
        this.previousTimestamp = previousTimestamp;
        this.params = params;
    }
}
