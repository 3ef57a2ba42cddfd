// Stand-in for play-services-measurement's batch message (zzhs.zzj): a list of bundle messages. newBuilder(),
// getBundlesCount() / getBundles(i), setBundles sets bundle i, toByteArray() = its bytes, parse reads them back.
package com.google.android.gms.internal.measurement;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class MeasurementBatch {
    public final List<MeasurementBundle> bundles = new ArrayList<>();

    public static MeasurementBatchBuilder newBuilder() {
        MeasurementBatchBuilder builder = new MeasurementBatchBuilder();
        builder.instance = new MeasurementBatch();
        return builder;
    }

    public int getBundlesCount() {
        return bundles.size();
    }

    public MeasurementBundle getBundles(int index) {
        return bundles.get(index);
    }

    /**
     * Generated protobuf-lite setters reject a null bundle with NullPointerException, but this one
     * stores it.
     */
    public static void setBundles(MeasurementBatch batch, int index, MeasurementBundle bundle) {
        batch.bundles.set(index, bundle);
    }

    MeasurementBatch copy() {
        MeasurementBatch copy = new MeasurementBatch();
        for (MeasurementBundle bundle : bundles) {
            copy.bundles.add(bundle.copy());
        }
        return copy;
    }

    /**
     * Writes a big-endian count and then each bundle's own layout, not the real message's protobuf
     * wire format, so only parse here reads it back.
     */
    public byte[] toByteArray() {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try {
            DataOutputStream out = new DataOutputStream(bytes);
            out.writeInt(bundles.size());
            for (MeasurementBundle bundle : bundles) {
                bundle.write(out);
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return bytes.toByteArray();
    }

    public static MeasurementBatch parse(byte[] data) throws zzkq {
        try {
            DataInputStream in = new DataInputStream(new ByteArrayInputStream(data));
            int count = in.readInt();
            if (count < 0) {
                throw new zzkq("Negative bundle count");
            }
            MeasurementBatch batch = new MeasurementBatch();
            for (int i = 0; i < count; i++) {
                batch.bundles.add(MeasurementBundle.read(in));
            }
            return batch;
        } catch (zzkq e) {
            throw e;
        } catch (IOException e) {
            throw new zzkq("Truncated batch: " + e);
        }
    }
}
