// Stand-in for play-services-measurement's service interface (R8 name IMeasurementService, IMeasurementService): B0 = app instance
// id, m0 = batch upload status, Y3 = queued upload batches, o2 = an event bundled for upload, getConditionalUserProperties = the conditional user properties.
package app.parcel;

import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzag;
import com.google.android.gms.measurement.internal.zzbj;
import com.google.android.gms.measurement.internal.zzpb;
import com.google.android.gms.measurement.internal.zzq;

public interface IMeasurementService {
    String B0(zzq appInfo) throws RemoteException;

    void m0(zzq appInfo, zzag status) throws RemoteException;

    void Y3(zzq appInfo, zzpb options, IUploadBatchesCallback callback) throws RemoteException;

    byte[] o2(zzbj event, String packageName) throws RemoteException;

    java.util.List getConditionalUserProperties(String origin, String name, zzq appInfo) throws RemoteException;
}
