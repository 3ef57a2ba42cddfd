// Stand-in for play-services-measurement's bundle message (zzhs.zzk): a timestamp and the encoded event data.
// toByteArray() = its bytes, toBuilder() = a builder over a copy, setTimestamp sets the timestamp.
package com.google.android.gms.internal.measurement;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public final class MeasurementBundle {
    public long timestamp;
    public byte[] data = new byte[0];

    public static void setTimestamp(MeasurementBundle message, long timestamp) {
        message.timestamp = timestamp;
    }

    public MeasurementBundleBuilder toBuilder() {
        MeasurementBundleBuilder builder = new MeasurementBundleBuilder();
        builder.instance = copy();
        return builder;
    }

    MeasurementBundle copy() {
        MeasurementBundle copy = new MeasurementBundle();
        copy.timestamp = timestamp;
        copy.data = data.clone();
        return copy;
    }

    /**
     * Writes a big-endian timestamp, then the data length, then the data, not the protobuf wire
     * format the real message uses.
     */
    void write(DataOutputStream out) throws IOException {
        out.writeLong(timestamp);
        out.writeInt(data.length);
        out.write(data);
    }

    static MeasurementBundle read(DataInputStream in) throws IOException {
        MeasurementBundle message = new MeasurementBundle();
        message.timestamp = in.readLong();
        int length = in.readInt();
        if (length < 0 || length > in.available()) {
            throw new zzkq("Bundle data length out of range: " + length);
        }
        message.data = new byte[length];
        in.readFully(message.data);
        return message;
    }

    public byte[] toByteArray() {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try {
            write(new DataOutputStream(bytes));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return bytes.toByteArray();
    }
}
