// Stand-in for the measurement protobuf-lite InvalidProtocolBufferException (zzkq).
package com.google.android.gms.internal.measurement;

public class zzkq extends java.io.IOException {
    public zzkq(String message) {
        super(message);
    }
}
