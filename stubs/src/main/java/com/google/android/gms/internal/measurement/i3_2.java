// Stand-in for play-services-measurement's batch message (R8 name i3_2, zzhs.zzj): a list of bundle messages.
// w() = a new builder, n()/p(i) = count / bundle i, q sets bundle i, c() = its bytes, parse reads them back.
package com.google.android.gms.internal.measurement;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class i3_2 {
    public final List<k3_2> bundles = new ArrayList<>();

    public static h3_2 w() {
        h3_2 builder = new h3_2();
        builder.D = new i3_2();
        return builder;
    }

    public int n() {
        return bundles.size();
    }

    public k3_2 p(int index) {
        return bundles.get(index);
    }

    public static void q(i3_2 batch, int index, k3_2 bundle) {
        batch.bundles.set(index, bundle);
    }

    i3_2 copy() {
        i3_2 copy = new i3_2();
        for (k3_2 bundle : bundles) {
            copy.bundles.add(bundle.copy());
        }
        return copy;
    }

    public byte[] c() {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try {
            DataOutputStream out = new DataOutputStream(bytes);
            out.writeInt(bundles.size());
            for (k3_2 bundle : bundles) {
                bundle.write(out);
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return bytes.toByteArray();
    }

    public static i3_2 parse(byte[] data) throws zzkq {
        try {
            DataInputStream in = new DataInputStream(new ByteArrayInputStream(data));
            int count = in.readInt();
            if (count < 0) {
                throw new zzkq("Negative bundle count");
            }
            i3_2 batch = new i3_2();
            for (int i = 0; i < count; i++) {
                batch.bundles.add(k3_2.read(in));
            }
            return batch;
        } catch (zzkq e) {
            throw e;
        } catch (IOException e) {
            throw new zzkq("Truncated batch: " + e);
        }
    }
}
