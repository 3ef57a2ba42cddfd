// Stand-in for GMS base's (R8-merged) Api.AbstractClientBuilder, kind 0 = service.zan: the telemetry service
// client's builder, named by the API descriptor.
package app.telemetry;

public final class TelemetryClientFactory {
    public final int kind;

    public TelemetryClientFactory(int kind) {
        this.kind = kind;
    }
}
