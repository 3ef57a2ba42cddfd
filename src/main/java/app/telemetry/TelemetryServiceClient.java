/*
 * Binds to the client-telemetry service as a BoundServiceClient. It supplies the base class with
 * the service descriptor, the start action, the required features, a minimum version and request
 * extras drawn from TelemetryOptions. createServiceInterface turns the bound IBinder into a
 * TelemetryServiceProxy. The descriptor string appears in three places and must stay identical in
 * all of them.
 */
package app.telemetry;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.internal.ClientSettings;

import com.google.android.gms.common.Feature;

import app.apicall.ConnectionListener;

import app.service.BoundServiceClient;
import app.service.TelemetryOptions;
import app.features.TelemetryFeatures;

public final class TelemetryServiceClient extends BoundServiceClient
{
    public final TelemetryOptions clientOptions;
    
    public TelemetryServiceClient(final Context context, final Looper looper, final ClientSettings clientSettings, final TelemetryOptions telemetryOptions, final ConnectionListener connectionListener, final ConnectionListener connectionListener2) {
        // Both connection listeners are passed on to the base class unchanged. The options are
        // kept only for building request extras.
        super(context, looper, 270, clientSettings, connectionListener, connectionListener2);
        this.clientOptions = telemetryOptions;
    }
    
    @Override
    public final int getMinApkVersion() {
        return 203400000;
    }
    
    @Override
    public final IInterface createServiceInterface(final IBinder binder) {
        // No binder gives no interface.
        if (binder == null) {
            return null;
        }
        final IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
        // queryLocalInterface returns an object only for a binder in the same process with a
        // matching descriptor. That object is reused when it is already a proxy; otherwise a new
        // proxy wraps the binder.
        if (queryLocalInterface instanceof TelemetryServiceProxy) {
            return queryLocalInterface;
        }
        return new TelemetryServiceProxy(binder, "com.google.android.gms.common.internal.service.IClientTelemetryService", 3);
    }
    
    @Override
    public final Feature[] getRequiredFeatures() {
        return TelemetryFeatures.FEATURES;
    }
    
    @Override
    public final Bundle getServiceRequestExtras() {
        final TelemetryOptions clientOptions = this.clientOptions;
        // getClass() throws NullPointerException if the options are null, before any bundle is
        // built.
        clientOptions.getClass();
        final Bundle bundle = new Bundle();
        final String api = clientOptions.api;
        // The "api" entry is added only when set, so the returned bundle can be empty.
        if (api != null) {
            bundle.putString("api", api);
        }
        return bundle;
    }
    
    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.common.internal.service.IClientTelemetryService";
    }
    
    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.common.telemetry.service.START";
    }
    
    @Override
    public final boolean usesServiceTelemetry() {
        // Always reports true, so the base class treats this client as one that uses service
        // telemetry.
        return true;
    }
}
