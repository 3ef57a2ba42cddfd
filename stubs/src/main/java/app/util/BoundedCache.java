// Stand-in for Glide's util.LruCache: least-recently-used entries are evicted once the summed sizeOf passes the
// maximum; each eviction is told to entryRemoved.
package app.util;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class BoundedCache {
    private final LinkedHashMap<Object, Object> entries;
    private final long maxSize;
    private long currentSize;

    protected BoundedCache(int initialCapacity, long maxSize) {
        this.entries = new LinkedHashMap<Object, Object>(initialCapacity, 0.75f, true);
        this.maxSize = maxSize;
    }

    public abstract int sizeOf(Object item);

    public abstract void entryRemoved(Object key, Object item);

    public synchronized Object get(Object key) {
        return entries.get(key);
    }

    public synchronized Object put(Object key, Object item) {
        Object old = entries.put(key, item);
        currentSize += sizeOf(item);
        if (old != null) {
            currentSize -= sizeOf(old);
            if (old != item) {
                entryRemoved(key, old);
            }
        }
        trimToSize(maxSize);
        return old;
    }

    protected synchronized void trimToSize(long size) {
        Iterator<Map.Entry<Object, Object>> iterator = entries.entrySet().iterator();
        while (currentSize > size && iterator.hasNext()) {
            Map.Entry<Object, Object> last = iterator.next();
            iterator.remove();
            currentSize -= sizeOf(last.getValue());
            entryRemoved(last.getKey(), last.getValue());
        }
    }
}
