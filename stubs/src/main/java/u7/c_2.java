// Stand-in for datatransport's UptimeClock (R8 name u7.c_2).
package u7;

import android.os.SystemClock;

public final class c_2 {
    public long getTime() {
        return SystemClock.elapsedRealtime();
    }
}
