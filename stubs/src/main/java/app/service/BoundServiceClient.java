// Stand-in for GMS' GmsClient: a client that binds a Play services service, described by the overridden
// methods (minimum APK version, interface, features, request extras, descriptor, start action, dynamic lookup).
package app.service;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import app.apicall.ConnectionListener;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.ClientSettings;

/**
 * Holds the binding inputs and declares what a subclass must describe; unlike GmsClient, it has no
 * connect or binding logic of its own.
 */
public abstract class BoundServiceClient {
    public final Context context;
    public final Looper looper;
    public final int serviceId;
    public final ClientSettings clientSettings;
    public final ConnectionListener connectedListener;
    public final ConnectionListener failedListener;

    protected BoundServiceClient(Context context, Looper looper, int serviceId, ClientSettings clientSettings,
                                 ConnectionListener connectedListener, ConnectionListener failedListener) {
        this.context = context;
        this.looper = looper;
        this.serviceId = serviceId;
        this.clientSettings = clientSettings;
        this.connectedListener = connectedListener;
        this.failedListener = failedListener;
    }

    public abstract int getMinApkVersion();

    public abstract IInterface createServiceInterface(IBinder binder);

    public abstract Feature[] getRequiredFeatures();

    public abstract Bundle getServiceRequestExtras();

    public abstract String getServiceDescriptor();

    public abstract String getStartServiceAction();

    public abstract boolean usesServiceTelemetry();
}
