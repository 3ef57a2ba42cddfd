// Stand-in for play-services-measurement's sGTM destination backoff (R8 name DestinationBackoff): b = failures after the first,
// c = next retry time; a() = now + the retry interval (MeasurementFlags.x) doubled per failure, capped at MeasurementFlags.y.
package app.parcel;

public final class DestinationBackoff {
    private final UploadManager manager;
    public int b;
    public long c;

    public DestinationBackoff(UploadManager manager) {
        this.manager = manager;
        this.c = a();
    }

    public long a() {
        long base = ((Long) MeasurementFlags.x.a(null)).longValue();
        long max = ((Long) MeasurementFlags.y.a(null)).longValue();
        long delay = Math.min(base * (1L << Math.min(b, 30)), max);
        return manager.c().millis() + delay;
    }
}
