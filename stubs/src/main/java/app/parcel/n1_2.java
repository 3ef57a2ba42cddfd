// Stand-in for play-services-measurement's service implementation (R8 name n1_2, zzjb): C = the upload manager;
// P2(event, app) passes an event on to it.
package app.parcel;

import com.google.android.gms.measurement.internal.zzbj;
import com.google.android.gms.measurement.internal.zzq;

public class n1_2 {
    public final v3 C;

    public n1_2(v3 manager) {
        this.C = manager;
    }

    public void P2(zzbj event, zzq appInfo) {
        C.i0();
        C.u(event, appInfo.string2);
    }
}
