// Stand-in for Glide's Engine as the memory cache's removal callback: its ResourceRecycler.
package app.cache;

import android.os.Handler;
import android.os.Looper;

public final class CacheHolder {
    public final Recycler recycler = new Recycler();

    /** Glide's ResourceRecycler: recycles now, or on the next main-thread turn when asked to. */
    public static final class Recycler {
        private final Handler handler = new Handler(Looper.getMainLooper());

        public void recycle(final CachedResource resource, boolean forceNextFrame) {
            if (forceNextFrame) {
                handler.post(resource::recycle);
            } else {
                resource.recycle();
            }
        }
    }
}
