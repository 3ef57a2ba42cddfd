// Stand-in for play-services-measurement's component access (R8 name g0.MeasurementComponents): d(scion) = its service client,
// q(component) = the component must exist.
package g0;

import app.parcel.Scion;
import app.parcel.MeasurementServiceClient;
import app.parcel.UploadManager;

public final class MeasurementComponents {
    private MeasurementComponents() {
    }

    public static MeasurementServiceClient d(Object scion) {
        return ((Scion) scion).client;
    }

    public static void q(UploadManager component) {
        if (component == null) {
            throw new IllegalStateException("Upload Component not created");
        }
    }
}
