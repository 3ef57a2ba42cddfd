/*
 * Binder proxy for the telemetry service, passing binder, descriptor and code straight to
 * BaseProxy.
 */
package app.telemetry;

import android.os.IBinder;

import com.google.android.gms.internal.ads.BaseProxy;

public final class TelemetryServiceProxy extends BaseProxy
{
    public TelemetryServiceProxy(final IBinder binder, final String descriptor, final int code) {
        super(binder, descriptor, code);
    }
}
