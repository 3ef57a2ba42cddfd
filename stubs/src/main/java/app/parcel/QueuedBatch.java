// Stand-in for play-services-measurement's queued upload batch (R8 name QueuedBatch): a row id, b batch, c upload url,
// d headers, e upload type (C), f created, g last upload, h retry count.
package app.parcel;

import com.google.android.gms.internal.measurement.MeasurementBatch;

import java.util.Map;

public final class QueuedBatch {
    public final long a;
    public final MeasurementBatch b;
    public final String c;
    public final Map<String, String> d;
    public final UploadType e;
    public final long f;
    public final long g;
    public final int h;

    public QueuedBatch(long rowId, MeasurementBatch batch, String url, Map<String, String> headers, int uploadType, long created, long lastUpload, int retryCount) {
        this.a = rowId;
        this.b = batch;
        this.c = url;
        this.d = headers;
        this.e = new UploadType(uploadType);
        this.f = created;
        this.g = lastUpload;
        this.h = retryCount;
    }

    public static final class UploadType {
        public final int C;

        public UploadType(int code) {
            this.C = code;
        }
    }
}
