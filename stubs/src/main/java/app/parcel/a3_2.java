// Stand-in for play-services-measurement's upload-batches callback (R8 name a3_2): puts the batches into the
// reference and wakes its waiters.
package app.parcel;

import com.google.android.gms.measurement.internal.zzpd;

import java.util.concurrent.atomic.AtomicReference;

public final class a3_2 implements j0_2 {
    private final u2_2 client;
    private final AtomicReference reference;

    public a3_2(u2_2 client, AtomicReference reference) {
        this.client = client;
        this.reference = reference;
    }

    @Override
    public void a1(zzpd batches) {
        synchronized (reference) {
            reference.set(batches.list);
            reference.notifyAll();
        }
    }
}
