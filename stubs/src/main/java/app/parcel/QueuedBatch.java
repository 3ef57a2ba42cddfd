// Stand-in for play-services-measurement's queued upload batch: row id, batch, upload url, headers, upload type,
// created, last upload time and retry count.
package app.parcel;

import com.google.android.gms.internal.measurement.MeasurementBatch;

import java.util.Map;

/**
 * Groups one queued upload row's fields, wrapping the raw upload type code in an UploadType that
 * has no named values.
 */
public final class QueuedBatch {
    public final long rowId;
    public final MeasurementBatch batch;
    public final String uploadUrl;
    public final Map<String, String> headers;
    public final UploadType uploadType;
    public final long createdTimestamp;
    public final long lastUploadTimestamp;
    public final int retryCount;

    public QueuedBatch(long rowId, MeasurementBatch batch, String url, Map<String, String> headers, int uploadType, long created, long lastUpload, int retryCount) {
        this.rowId = rowId;
        this.batch = batch;
        this.uploadUrl = url;
        this.headers = headers;
        this.uploadType = new UploadType(uploadType);
        this.createdTimestamp = created;
        this.lastUploadTimestamp = lastUpload;
        this.retryCount = retryCount;
    }

    public static final class UploadType {
        public final int code;

        public UploadType(int code) {
            this.code = code;
        }
    }
}
