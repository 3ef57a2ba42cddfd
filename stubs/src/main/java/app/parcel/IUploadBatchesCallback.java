// Stand-in for play-services-measurement's upload-batches callback interface (R8 name IUploadBatchesCallback): a1(batches).
package app.parcel;

import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzpd;

public interface IUploadBatchesCallback {
    void a1(zzpd batches) throws RemoteException;
}
