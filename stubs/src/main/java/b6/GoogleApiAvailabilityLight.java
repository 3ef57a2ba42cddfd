// Stand-in for GMS basement's GoogleApiAvailabilityLight (R8 name b6.GoogleApiAvailabilityLight): b = the instance; c(context, minVersion)
// = the Play services status. There are no Play services here: 1 (SERVICE_MISSING).
package b6;

import android.content.Context;

public class GoogleApiAvailabilityLight {
    public static final GoogleApiAvailabilityLight b = new GoogleApiAvailabilityLight();

    public int c(Context context, int minVersion) {
        return 1;
    }
}
