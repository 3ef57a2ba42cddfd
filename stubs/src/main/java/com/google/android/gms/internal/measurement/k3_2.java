// Stand-in for play-services-measurement's bundle message (R8 name k3_2, zzhs.zzk): a timestamp and the encoded
// event data. c() = its bytes, k() = a builder over a copy, L1 sets the timestamp.
package com.google.android.gms.internal.measurement;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public final class k3_2 {
    public long timestamp;
    public byte[] data = new byte[0];

    public static void L1(k3_2 message, long timestamp) {
        message.timestamp = timestamp;
    }

    public j3_2 k() {
        j3_2 builder = new j3_2();
        builder.D = copy();
        return builder;
    }

    k3_2 copy() {
        k3_2 copy = new k3_2();
        copy.timestamp = timestamp;
        copy.data = data.clone();
        return copy;
    }

    void write(DataOutputStream out) throws IOException {
        out.writeLong(timestamp);
        out.writeInt(data.length);
        out.write(data);
    }

    static k3_2 read(DataInputStream in) throws IOException {
        k3_2 message = new k3_2();
        message.timestamp = in.readLong();
        int length = in.readInt();
        if (length < 0 || length > in.available()) {
            throw new zzkq("Bundle data length out of range: " + length);
        }
        message.data = new byte[length];
        in.readFully(message.data);
        return message;
    }

    public byte[] c() {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try {
            write(new DataOutputStream(bytes));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return bytes.toByteArray();
    }
}
