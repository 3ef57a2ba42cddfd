// Stand-in for datatransport's WallTimeClock.
package ub;

public final class WallTimeClock {
    public long getTime() {
        return System.currentTimeMillis();
    }
}
