// Stand-in for GMS' Api: a named API, its client builder and its client key.
package app.api;

import app.apiclient.ClientKey;
import app.telemetry.TelemetryClientFactory;

public final class ApiDescriptor {
    public final String name;
    public final TelemetryClientFactory clientFactory;
    public final ClientKey clientKey;

    public ApiDescriptor(String name, TelemetryClientFactory clientFactory, ClientKey clientKey) {
        this.name = name;
        this.clientFactory = clientFactory;
        this.clientKey = clientKey;
    }
}
