// Stand-in for the measurement batch-message builder (R8 name h3_2); D is an i3_2.
package com.google.android.gms.internal.measurement;

public final class h3_2 extends d5_2 {
    @Override
    Object copy(Object message) {
        return ((i3_2) message).copy();
    }
}
