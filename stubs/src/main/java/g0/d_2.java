// Stand-in for play-services-measurement's component access (R8 name g0.d_2): d(scion) = its service client,
// q(component) = the component must exist.
package g0;

import app.parcel.k1_2;
import app.parcel.u2_2;
import app.parcel.v3;

public final class d_2 {
    private d_2() {
    }

    public static u2_2 d(Object scion) {
        return ((k1_2) scion).client;
    }

    public static void q(v3 component) {
        if (component == null) {
            throw new IllegalStateException("Upload Component not created");
        }
    }
}
