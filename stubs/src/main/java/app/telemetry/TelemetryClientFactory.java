// Stand-in for GMS base's Api.AbstractClientBuilder, kind 0 = service.zan (one class for several kinds): the
// telemetry service client's builder, named by the API descriptor.
package app.telemetry;

public final class TelemetryClientFactory {
    public final int kind;

    public TelemetryClientFactory(int kind) {
        this.kind = kind;
    }
}
