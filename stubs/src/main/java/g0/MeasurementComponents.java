// Stand-in for play-services-measurement's component access: getServiceClient(scion) = its service client,
// checkInitialized(component) = the component must exist.
package g0;

import app.parcel.Scion;
import app.parcel.MeasurementServiceClient;
import app.parcel.UploadManager;

public final class MeasurementComponents {
    private MeasurementComponents() {
    }

    public static MeasurementServiceClient getServiceClient(Object scion) {
        return ((Scion) scion).client;
    }

    public static void checkInitialized(UploadManager component) {
        if (component == null) {
            throw new IllegalStateException("Upload Component not created");
        }
    }
}
