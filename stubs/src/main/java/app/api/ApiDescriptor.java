// Stand-in for GMS' Api: a named API, its client builder and its client key.
package app.api;

import app.apiclient.ClientBuilder;
import app.telemetry.TelemetryClientFactory;

public final class ApiDescriptor {
    public final String name;
    public final TelemetryClientFactory clientFactory;
    public final ClientBuilder clientKey;

    public ApiDescriptor(String name, TelemetryClientFactory clientFactory, ClientBuilder clientKey) {
        this.name = name;
        this.clientFactory = clientFactory;
        this.clientKey = clientKey;
    }
}
