// Stand-in for GMS basement's GoogleApiAvailabilityLight (R8 name b6.d_2): b = the instance; c(context, minVersion)
// = the Play services status. There are no Play services here: 1 (SERVICE_MISSING).
package b6;

import android.content.Context;

public class d_2 {
    public static final d_2 b = new d_2();

    public int c(Context context, int minVersion) {
        return 1;
    }
}
