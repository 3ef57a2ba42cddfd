// Stand-in for Glide's DecodeHelper as the resource cache generator reads it: the request (model, data and
// transcode classes, size, options, priority, signature, source keys, transformations) and the engine parts it
// reaches (the registry through glideProvider, the disk cache through diskCacheHolder).
package app.cache;

import app.media.cache.FileResolver;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.Transformation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class DecodeHelper {
    public final GlideProvider glideProvider;
    public final DiskCacheHolder diskCacheHolder;
    public final Object model;
    public final Class dataClass;
    public final Class transcodeClass;
    public final int width;
    public final int height;
    public final Options options;
    public final Priority priority;
    public final Key signature;
    public final ArrayList<Key> sourceKeys = new ArrayList<Key>();
    public final Map<Class, Transformation> transformations = new HashMap<Class, Transformation>();
    public final Map<Class, Object> rewinders = new HashMap<Class, Object>();

    public DecodeHelper(GlideProvider glideProvider, DiskCacheHolder diskCacheHolder, Object model, Class dataClass,
                        Class transcodeClass, int width, int height, Options options, Priority priority, Key signature) {
        this.glideProvider = glideProvider;
        this.diskCacheHolder = diskCacheHolder;
        this.model = model;
        this.dataClass = dataClass;
        this.transcodeClass = transcodeClass;
        this.width = width;
        this.height = height;
        this.options = options;
        this.priority = priority;
        this.signature = signature;
    }

    public ArrayList getSourceKeys() {
        return sourceKeys;
    }

    public Object getRewinder(Class dataClass) {
        return rewinders.get(dataClass);
    }

    public Transformation getTransformation(Class resourceClass) {
        return transformations.get(resourceClass);
    }

    /** Glide's GlideContext as seen here: the registry and the array pool. */
    public static final class GlideProvider {
        public final Object glide;
        private final Registry registry;

        public GlideProvider(Object arrayPool, Registry registry) {
            this.glide = arrayPool;
            this.registry = registry;
        }

        public Registry getGlide() {
            return registry;
        }
    }

    /** Glide's DiskCacheProvider. */
    public static final class DiskCacheHolder {
        private final FileResolver diskCache;

        public DiskCacheHolder(FileResolver diskCache) {
            this.diskCache = diskCache;
        }

        public FileResolver get() {
            return diskCache;
        }
    }
}
