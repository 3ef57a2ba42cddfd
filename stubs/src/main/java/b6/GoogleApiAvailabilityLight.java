// Stand-in for GMS basement's GoogleApiAvailabilityLight: INSTANCE; isGooglePlayServicesAvailable(context,
// minApkVersion) = the Play services status. There are no Play services here: 1 (SERVICE_MISSING).
package b6;

import android.content.Context;

public class GoogleApiAvailabilityLight {
    public static final GoogleApiAvailabilityLight INSTANCE = new GoogleApiAvailabilityLight();

    public int isGooglePlayServicesAvailable(Context context, int minApkVersion) {
        return 1;
    }
}
