package app.telemetry;

import android.os.IBinder;

import com.google.android.gms.internal.ads.bb_2;

/**
 * Passes the binder, descriptor and code straight to its superclass.
 */
public final class TelemetryServiceProxy extends bb_2
{
    public TelemetryServiceProxy(final IBinder binder, final String s, final int n) {
        super(binder, s, n);
    }
}
