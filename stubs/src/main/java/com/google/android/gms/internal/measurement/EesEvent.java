// Stand-in for play-services-measurement's EES event (zzab), as the event-rule runtime takes it: its name,
// timestamp and params; two events are equal when all three are.
package com.google.android.gms.internal.measurement;

import java.util.HashMap;
import java.util.Objects;

public final class EesEvent {
    public final String name;
    public final long timestamp;
    public final HashMap params;

    public EesEvent(String name, long timestamp, HashMap params) {
        this.name = name;
        this.timestamp = timestamp;
        this.params = params == null ? new HashMap() : new HashMap(params);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof EesEvent)) {
            return false;
        }
        EesEvent event = (EesEvent) other;
        return timestamp == event.timestamp && Objects.equals(name, event.name) && params.equals(event.params);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, timestamp, params);
    }
}
