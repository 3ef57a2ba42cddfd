// Stand-in for GMS' TelemetryLoggingOptions: the API name the telemetry is sent for (may be null).
package app.service;

import app.apiclient.ClientOptions;

public final class TelemetryOptions implements ClientOptions {
    public final String api;

    public TelemetryOptions(String api) {
        this.api = api;
    }
}
