// Stand-in for play-services-measurement's event factory: createEvent builds an event parcel.
package app.parcel;

import android.os.Bundle;

import com.google.android.gms.measurement.internal.zzbi;
import com.google.android.gms.measurement.internal.zzbj;

public final class EventFactory {
    public zzbj createEvent(String name, Bundle params, String origin, long time, boolean checkParams) {
        return new zzbj(name, new zzbi(params == null ? new Bundle() : new Bundle(params)), origin, time);
    }
}
