// Stand-in for play-services-measurement's service interface (IMeasurementService): getAppInstanceId,
// setUploadStatus (batch upload status), getUploadBatches (queued upload batches), logAndBundle (an event bundled
// for upload), getConditionalUserProperties.
package app.parcel;

import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzag;
import com.google.android.gms.measurement.internal.zzbj;
import com.google.android.gms.measurement.internal.zzpb;
import com.google.android.gms.measurement.internal.zzq;

public interface IMeasurementService {
    String getAppInstanceId(zzq appInfo) throws RemoteException;

    void setUploadStatus(zzq appInfo, zzag status) throws RemoteException;

    void getUploadBatches(zzq appInfo, zzpb options, IUploadBatchesCallback callback) throws RemoteException;

    byte[] logAndBundle(zzbj event, String packageName) throws RemoteException;

    java.util.List getConditionalUserProperties(String origin, String name, zzq appInfo) throws RemoteException;
}
