// Stand-in for the measurement protobuf-lite builder (R8 name d5_2): D = the message being built; e() copies it
// before a change once it has been built; c() = build.
package com.google.android.gms.internal.measurement;

public abstract class d5_2 {
    public Object D;
    private boolean built;

    abstract Object copy(Object message);

    public void e() {
        if (built) {
            D = copy(D);
            built = false;
        }
    }

    public Object c() {
        built = true;
        return D;
    }
}
