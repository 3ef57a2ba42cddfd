// Stand-in for androidx.core's ViewCompat (R8 name z0.n0_2): a, its static per-view map (read for class set-up).
package z0;

import java.util.WeakHashMap;

public final class n0_2 {
    public static final WeakHashMap a = new WeakHashMap();
}
