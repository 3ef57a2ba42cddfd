// Stand-in for play-services-measurement's service implementation (zzjb): the upload manager; logEvent(event, app) passes an event on to it.
package app.parcel;

import com.google.android.gms.measurement.internal.zzbj;
import com.google.android.gms.measurement.internal.zzq;

public class MeasurementServiceImpl {
    public final UploadManager uploadManager;

    public MeasurementServiceImpl(UploadManager manager) {
        this.uploadManager = manager;
    }

    public void logEvent(zzbj event, zzq appInfo) {
        uploadManager.checkOnWorkerThread();
        uploadManager.logEvent(event, appInfo.string2);
    }
}
