// Stand-in for datatransport's WallTimeClock (R8 name ub.h_2).
package ub;

public final class h_2 {
    public long getTime() {
        return System.currentTimeMillis();
    }
}
