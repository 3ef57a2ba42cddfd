/*
 * Bounded cache that measures each stored CachedResource by its getSize value. Entries removed
 * from it go to the recycler of an attached CacheHolder. Removals pass nothing on while callback
 * is null.
 */
package app.media.cache;

import app.cache.CacheHolder;
import app.cache.CachedResource;
import app.util.BoundedCache;

/**
 * In-memory cache sized by its {@link app.cache.CachedResource} entries.
 * Evicted resources are handed to the {@code CacheHolder}'s recycler.
 */
public final class ResourceLruCache extends BoundedCache {

    /**
     * Optional and may be assigned after construction; entryRemoved checks it for null on each
     * removal.
     */
    public CacheHolder callback;

    public ResourceLruCache(int sizeThreshold, long cacheFactor) {
        super(sizeThreshold, cacheFactor);
    }

    @Override
    public final int sizeOf(Object item) {
        CachedResource resource = (CachedResource) item;
        // A null value still counts as size 1 toward the threshold, not 0.
        return resource == null ? 1 : resource.getSize();
    }

    @Override
    public final void entryRemoved(Object key, Object cachedResource) {
        CachedResource resource = (CachedResource) cachedResource;
        CacheHolder holder = callback;
        if (holder != null && resource != null) {
            holder.recycler.recycle(resource, true);
        }
    }
}
