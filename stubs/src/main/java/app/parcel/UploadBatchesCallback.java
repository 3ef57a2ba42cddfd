// Stand-in for play-services-measurement's upload-batches callback: puts the batches into the reference and wakes its
// waiters.
package app.parcel;

import com.google.android.gms.measurement.internal.zzpd;

import java.util.concurrent.atomic.AtomicReference;

public final class UploadBatchesCallback implements IUploadBatchesCallback {
    private final MeasurementServiceClient client;
    private final AtomicReference reference;

    public UploadBatchesCallback(MeasurementServiceClient client, AtomicReference reference) {
        this.client = client;
        this.reference = reference;
    }

    @Override
    public void onUploadBatches(zzpd batches) {
        synchronized (reference) {
            reference.set(batches.list);
            reference.notifyAll();
        }
    }
}
