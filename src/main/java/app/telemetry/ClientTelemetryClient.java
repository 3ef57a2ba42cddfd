/*
 * Sends TelemetryData through the shared ApiClient machinery. The static API descriptor ties a
 * name, a TelemetryClientFactory and a ClientKey together. sendTelemetryData builds a method
 * request that requires the CLIENT_TELEMETRY feature and wraps the data in a
 * TelemetryRequestWrapper. It hands the request to execute and returns the resulting Task.
 */
package app.telemetry;

import android.content.Context;

import app.api.ApiDescriptor;
import app.apiclient.ApiClient;
import app.apiclient.ClientKey;
import app.apiclient.ClientOptions;
import app.apiclient.ClientSettings;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.TelemetryData;

import app.apicall.MethodRequestBuilder;

import app.tasks3.Task;
import app.features.TelemetryFeatures;
import app.calls.TelemetryRequestWrapper;

public final class ClientTelemetryClient extends ApiClient
{
    /**
     * Built once in the static initializer and shared by every instance. It is the descriptor the
     * constructor's api argument is expected to come from.
     */
    public static final ApiDescriptor API;
    
    static {
        final ClientKey clientBuilder = new ClientKey();
        final TelemetryClientFactory telemetryClientFactory = new TelemetryClientFactory(0);
        API = new ApiDescriptor("ClientTelemetry.API", telemetryClientFactory, clientBuilder);
    }
    
    public final Task sendTelemetryData(final TelemetryData telemetryData) {
        final MethodRequestBuilder builder = new MethodRequestBuilder();
        builder.methodKey = 0;
        builder.features = new Feature[] { TelemetryFeatures.CLIENT_TELEMETRY };
        // With auto-resolution off, a missing CLIENT_TELEMETRY feature is not resolved
        // automatically.
        builder.autoResolveMissingFeatures = false;
        builder.remoteCall = new TelemetryRequestWrapper(20, telemetryData);
        // A second MethodRequestBuilder is constructed from the first one's remote call, features,
        // flag and method key. That second builder is what execute receives.
        return this.execute(2, new MethodRequestBuilder(builder, (Feature[]) builder.features, builder.autoResolveMissingFeatures, builder.methodKey));
    }
    
    public ClientTelemetryClient(final Context context, final ApiDescriptor api, final ClientOptions options, final ClientSettings settings) {
        super(context, api, options, settings);
    }
}
