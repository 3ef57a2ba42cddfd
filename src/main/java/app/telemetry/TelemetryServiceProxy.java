package app.telemetry;

import android.os.IBinder;

import com.google.android.gms.internal.ads.BaseProxy;

/**
 * Passes the binder, descriptor and code straight to its superclass.
 */
public final class TelemetryServiceProxy extends BaseProxy
{
    public TelemetryServiceProxy(final IBinder binder, final String s, final int n) {
        super(binder, s, n);
    }
}
