// Stand-in for Glide's util.LruCache: the base that the app's ResourceLruCache extends. Nothing builds that cache,
// so only the constructor and the two members it overrides are here.
package app.util;

public abstract class BoundedCache {
    protected BoundedCache(int initialCapacity, long maxSize) {
    }

    public abstract int sizeOf(Object item);

    public abstract void entryRemoved(Object key, Object item);
}
