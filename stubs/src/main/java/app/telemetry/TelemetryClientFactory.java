// Stand-in for GMS base's (R8-merged) Api.AbstractClientBuilder, kind 0 = service.zan: builds the telemetry
// service client.
package app.telemetry;

import android.content.Context;
import android.os.Looper;

import app.apicall.ConnectionListener;
import app.service.TelemetryOptions;

import com.google.android.gms.common.internal.ClientSettings;

public final class TelemetryClientFactory {
    public final int kind;

    public TelemetryClientFactory(int kind) {
        this.kind = kind;
    }

    public TelemetryServiceClient buildClient(Context context, Looper looper, ClientSettings settings,
                                              TelemetryOptions options, ConnectionListener connected,
                                              ConnectionListener failed) {
        return new TelemetryServiceClient(context, looper, settings, options, connected, failed);
    }
}
