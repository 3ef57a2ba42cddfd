// Stand-in for datatransport's UptimeClock.
package u7;

import android.os.SystemClock;

public final class UptimeClock {
    public long getTime() {
        return SystemClock.elapsedRealtime();
    }
}
