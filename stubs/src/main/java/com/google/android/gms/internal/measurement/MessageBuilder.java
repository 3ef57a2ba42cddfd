// Stand-in for the measurement protobuf-lite builder (GeneratedMessageLite.Builder): instance = the message being
// built; copyOnWrite() copies it before a change once it has been built; build() returns it.
package com.google.android.gms.internal.measurement;

public abstract class MessageBuilder {
    public Object instance;
    private boolean built;

    abstract Object copy(Object message);

    public void copyOnWrite() {
        if (built) {
            instance = copy(instance);
            built = false;
        }
    }

    public Object build() {
        built = true;
        return instance;
    }
}
