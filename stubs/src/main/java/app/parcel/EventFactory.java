// Stand-in for play-services-measurement's event factory (R8 name EventFactory): K builds an event parcel.
package app.parcel;

import android.os.Bundle;

import com.google.android.gms.measurement.internal.zzbi;
import com.google.android.gms.measurement.internal.zzbj;

public final class EventFactory {
    public zzbj K(String name, Bundle params, String origin, long time, boolean checkParams) {
        return new zzbj(name, new zzbi(params == null ? new Bundle() : new Bundle(params)), origin, time);
    }
}
