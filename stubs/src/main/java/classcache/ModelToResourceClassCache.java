// Stand-in for Glide's ModelToResourceClassCache: a pooled lookup key (cachedKey) and the resource classes found
// per (model, data, transcode) key (cache).
package classcache;

import com.bumptech.glide.util.LruCache;

import java.util.concurrent.atomic.AtomicReference;

public final class ModelToResourceClassCache {
    public final AtomicReference cachedKey = new AtomicReference();
    public final LruCache cache = new LruCache(1000);
}
