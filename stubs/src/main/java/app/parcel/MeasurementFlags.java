// Stand-in for play-services-measurement's flag list (zzbn): the flags these tasks read, with their defaults (the sGTM
// client-upload features off; at most 5 batches a call and 10 retries; retry delay 60 s doubling up to 1 h).
package app.parcel;

public final class MeasurementFlags {
    private MeasurementFlags() {
    }

    public static final MeasurementFlag SGTM_UPLOAD_ENABLED = new MeasurementFlag(Boolean.FALSE);
    public static final MeasurementFlag UPLOAD_BATCH_LIMIT = new MeasurementFlag(Integer.valueOf(5));
    public static final MeasurementFlag MAX_RETRIES = new MeasurementFlag(Integer.valueOf(10));
    public static final MeasurementFlag RETRY_BASE_DELAY = new MeasurementFlag(Long.valueOf(60000L));
    public static final MeasurementFlag MAX_RETRY_DELAY = new MeasurementFlag(Long.valueOf(3600000L));
    public static final MeasurementFlag CLEAR_ENABLED = new MeasurementFlag(Boolean.FALSE);
    public static final MeasurementFlag BACKFILL_WITH_TIMESTAMP = new MeasurementFlag(Boolean.FALSE);
}
