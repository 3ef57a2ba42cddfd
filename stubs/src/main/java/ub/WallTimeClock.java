// Stand-in for datatransport's WallTimeClock (R8 name ub.WallTimeClock).
package ub;

public final class WallTimeClock {
    public long getTime() {
        return System.currentTimeMillis();
    }
}
