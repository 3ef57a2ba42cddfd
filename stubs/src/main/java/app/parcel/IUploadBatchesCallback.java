// Stand-in for play-services-measurement's upload-batches callback interface: onUploadBatches(batches).
package app.parcel;

import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzpd;

public interface IUploadBatchesCallback {
    void onUploadBatches(zzpd batches) throws RemoteException;
}
