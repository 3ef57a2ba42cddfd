// Stand-in for datatransport's CreationContextFactory: the context and the two clocks.
package q4;

import android.content.Context;

public final class CreationContextFactory {
    public final Context context;
    public final ub.WallTimeClock wallClock;
    public final u7.UptimeClock monotonicClock;

    public CreationContextFactory(Context context, ub.WallTimeClock wallClock, u7.UptimeClock monotonicClock) {
        this.context = context;
        this.wallClock = wallClock;
        this.monotonicClock = monotonicClock;
    }
}
