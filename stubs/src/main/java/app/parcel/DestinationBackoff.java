// Stand-in for play-services-measurement's sGTM destination backoff: failures after the first, nextRetryTime;
// computeNextRetryTime() = now + the retry interval (MeasurementFlags.RETRY_BASE_DELAY) doubled per failure, capped at
// MeasurementFlags.MAX_RETRY_DELAY.
package app.parcel;

public final class DestinationBackoff {
    private final UploadManager manager;
    public int failures;
    public long nextRetryTime;

    public DestinationBackoff(UploadManager manager) {
        this.manager = manager;
        this.nextRetryTime = computeNextRetryTime();
    }

    public long computeNextRetryTime() {
        long base = ((Long) MeasurementFlags.RETRY_BASE_DELAY.get(null)).longValue();
        long max = ((Long) MeasurementFlags.MAX_RETRY_DELAY.get(null)).longValue();
        long delay = Math.min(base * (1L << Math.min(failures, 30)), max);
        return manager.getClock().millis() + delay;
    }
}
