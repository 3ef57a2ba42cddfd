// Stand-in for the measurement bundle-message builder (R8 name j3_2); D is a k3_2.
package com.google.android.gms.internal.measurement;

public final class j3_2 extends d5_2 {
    @Override
    Object copy(Object message) {
        return ((k3_2) message).copy();
    }
}
