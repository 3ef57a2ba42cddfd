// Stand-in for play-services-measurement's service implementation (R8 name MeasurementServiceImpl, zzjb): C = the upload manager;
// P2(event, app) passes an event on to it.
package app.parcel;

import com.google.android.gms.measurement.internal.zzbj;
import com.google.android.gms.measurement.internal.zzq;

public class MeasurementServiceImpl {
    public final UploadManager C;

    public MeasurementServiceImpl(UploadManager manager) {
        this.C = manager;
    }

    public void P2(zzbj event, zzq appInfo) {
        C.i0();
        C.u(event, appInfo.string2);
    }
}
