// Stand-in for datatransport's CreationContextFactory (R8 name q4.d_2): the context and the two clocks.
package q4;

import android.content.Context;

public final class d_2 {
    public final Context context;
    public final ub.h_2 wallClock;
    public final u7.c_2 monotonicClock;

    public d_2(Context context, ub.h_2 wallClock, u7.c_2 monotonicClock) {
        this.context = context;
        this.wallClock = wallClock;
        this.monotonicClock = monotonicClock;
    }
}
