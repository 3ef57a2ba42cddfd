// Stand-in for play-services-measurement's rule-runtime event (R8 name c_2, zzab): a = name, b = time, c = params;
// two events are equal when all three are.
package com.google.android.gms.internal.measurement;

import java.util.HashMap;
import java.util.Objects;

public final class c_2 {
    public final String a;
    public final long b;
    public final HashMap c;

    public c_2(String name, long timestamp, HashMap params) {
        this.a = name;
        this.b = timestamp;
        this.c = params == null ? new HashMap() : new HashMap(params);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof c_2)) {
            return false;
        }
        c_2 event = (c_2) other;
        return b == event.b && Objects.equals(a, event.a) && c.equals(event.c);
    }

    @Override
    public int hashCode() {
        return Objects.hash(a, b, c);
    }
}
