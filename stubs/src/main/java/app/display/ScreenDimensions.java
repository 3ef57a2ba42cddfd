// Stand-in for Glide's MemorySizeCalculator.DisplayMetricsScreenDimensions (kind 23 of a class with several kinds):
// the screen size.
package app.display;

import android.util.DisplayMetrics;

public final class ScreenDimensions {
    public final int kind;
    public final DisplayMetrics displayMetrics;

    public ScreenDimensions(int kind, DisplayMetrics displayMetrics) {
        this.kind = kind;
        this.displayMetrics = displayMetrics;
    }

}
