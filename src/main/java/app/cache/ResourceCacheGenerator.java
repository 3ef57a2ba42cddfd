/*
 * Finds a previously decoded and transformed resource in the disk cache and starts fetching it.
 * startNext first works out which resource classes can be decoded from the data class and then
 * transcoded to the target class, keeping that list in the registry's LRU cache under a key of
 * model, data and transcode classes. It then walks the pairs of source key and resource class,
 * building a CacheKey for each pair and asking the disk cache for a file. On a hit it tries the
 * model loaders for that file in order until one fetcher starts, with this object as its callback.
 * Results go to cb through onDataReady and onLoadFailed, and the index fields persist so a later
 * startNext resumes where the last one stopped.
 */
package app.cache;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoader.LoadData;
import app.model.registry.ModelRegistry;
import classcache.ModelToResourceClassCache;
import classkeys.MultiClassKey;
import com.bumptech.glide.util.LruCache;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class ResourceCacheGenerator implements FetcherGenerator, DataFetcher.DataCallback {
    /**
     * Position of the next loader to try in modelLoaders; reset to 0 whenever a new cache file is
     * found.
     */
    public int modelLoaderIndex;
    /**
     * Loaders for the current cacheFile; null until the first disk cache hit, which keeps
     * startNext in the key-probing branch.
     */
    public List modelLoaders;
    public final DecodeHelper decodeHelper;
    /**
     * Volatile so that a read in cancel from another thread sees the latest assignment made in
     * startNext.
     */
    public volatile LoadData loadData;
    /**
     * Index into the source keys, starting at 0; it only moves forward once every resource class
     * has been probed for the current key.
     */
    public int sourceIdIndex;
    public final FetcherCallback cb;

    /**
     * File the disk cache returned for currentKey; it is the model passed to buildLoadData.
     */
    public File cacheFile;

    /**
     * Source key whose pair produced cacheFile; onDataReady reports it to cb as the key of the
     * loaded data.
     */
    public Key sourceKey;
    /**
     * Key of the pair probed last; it matches cacheFile whenever a fetcher has been started.
     */
    public CacheKey currentKey;

    /**
     * Position within the resource class list for the current source key.
     */
    public int resourceClassIndex = -1;

    @Override
    public final boolean startNext() {
        // With no source keys there is nothing to probe, so the method returns false before
        // touching any index.
        ArrayList sourceKeys = this.decodeHelper.getSourceKeys();
        boolean isEmpty = sourceKeys.isEmpty();
        boolean started = false;
        if (isEmpty) {
            return false;
        }
        DecodeHelper decodeHelper = this.decodeHelper;
        Registry registry = decodeHelper.glideProvider.getGlide();
        Class modelClass = decodeHelper.model.getClass();
        Class dataClass = decodeHelper.dataClass;
        Class transcodeClass = decodeHelper.transcodeClass;

        ModelToResourceClassCache keyCache = registry.modelToResourceClassCache;
        // The reusable key is taken out with getAndSet(null), so two callers can never mutate the
        // same instance; when none is parked, a fresh key is built.
        MultiClassKey multiClassKey = (MultiClassKey) ((AtomicReference) keyCache.cachedKey).getAndSet(null);
        if (multiClassKey == null) {
            multiClassKey = new MultiClassKey(modelClass, dataClass, transcodeClass);
        } else {
            multiClassKey.modelClass = modelClass;
            multiClassKey.dataClass = dataClass;
            multiClassKey.transcodeClass = transcodeClass;
        }
        List resourceClasses;
        // The lookup runs under the LruCache's own lock. Afterwards the borrowed key is parked
        // again for the next caller.
        synchronized ((LruCache) keyCache.cache) {
            resourceClasses = (List) ((LruCache) keyCache.cache).get(multiClassKey);
        }
        ((AtomicReference) keyCache.cachedKey).set(multiClassKey);
        // On a miss the list is built from the registries and then cached.
        if (resourceClasses == null) {
            ArrayList collected = new ArrayList<>();
            resourceClasses = collected;
            ModelRegistry modelRegistry = registry.modelLoaderRegistry;
            ArrayList relatedClasses;
            synchronized (modelRegistry) {
                relatedClasses = modelRegistry.multiClassRegistry.getDataClasses(modelClass);
            }
            for (Class relatedClass : (ArrayList<Class>) relatedClasses) {
                // A candidate is kept only if the decoder registry offers it for this data class
                // and at least one transcoder leads to the target class. The contains check keeps
                // each class once, even when two related classes both yield it.
                for (Class candidate : (ArrayList<Class>) registry.decoderRegistry.getResourceClasses(relatedClass, dataClass)) {
                    if (!registry.transcoderRegistry.getTranscodeClasses(candidate, transcodeClass).isEmpty() && !collected.contains(candidate)) {
                        collected.add(candidate);
                    }
                }
            }
            ModelToResourceClassCache resultCache = registry.modelToResourceClassCache;
            List unmodifiableClasses = Collections.unmodifiableList(resourceClasses);
            synchronized ((LruCache) resultCache.cache) {
                ((LruCache) resultCache.cache).put(new MultiClassKey(modelClass, dataClass, transcodeClass), unmodifiableClasses);
            }
        }
        // With no load path, a File target ends quietly with false, since that case simply does
        // not use this cache; any other target throws.
        if (resourceClasses.isEmpty()) {
            if (File.class.equals(this.decodeHelper.transcodeClass)) {
                return false;
            }
            throw new IllegalStateException("Failed to find any load path from " + String.valueOf(this.decodeHelper.model.getClass()) + " to " + this.decodeHelper.transcodeClass);
        }
        // Each pass either tries the remaining loaders for the current file or advances to the
        // next pair and probes the disk cache.
        while (true) {
            List list = this.modelLoaders;
            if (list != null && this.modelLoaderIndex < list.size()) {
                // Cleared first, so a loader that yields nothing does not leave the previous
                // fetcher in place for cancel or the callbacks.
                this.loadData = null;
                while (!started && this.modelLoaderIndex < this.modelLoaders.size()) {
                    List loaders = this.modelLoaders;
                    int loaderIndex = this.modelLoaderIndex;
                    // The index advances before use, so the next startNext call continues after
                    // this loader even when it started a fetch.
                    this.modelLoaderIndex = loaderIndex + 1;
                    ModelLoader modelLoader = (ModelLoader) loaders.get(loaderIndex);
                    File file = this.cacheFile;
                    DecodeHelper helper = this.decodeHelper;
                    this.loadData = modelLoader.buildLoadData(file, helper.width, helper.height, helper.options);
                    // A loader counts only if it produces LoadData and a rewinder exists for its
                    // fetcher's data class; otherwise the next loader is tried.
                    if (this.loadData != null && this.decodeHelper.getRewinder(this.loadData.fetcher.getDataClass()) != null) {
                        this.loadData.fetcher.loadData(this.decodeHelper.priority, this);
                        started = true;
                    }
                }
                // When every loader for this file is skipped, this still returns false without
                // probing the remaining pairs.
                return started;
            }
            // resourceClassIndex starts at -1, so the first pass lands on 0. With 2 source keys and 3
            // classes, up to 6 pairs are probed: (0,0), (0,1), (0,2), (1,0) and so on.
            int nextClassIndex = this.resourceClassIndex + 1;
            this.resourceClassIndex = nextClassIndex;
            // Wraps to the next source key once the classes run out. With 2 keys and 3 classes,
            // after pair (1,2) the class index becomes 3, the source index becomes 2, and 2 >= 2
            // returns false.
            if (nextClassIndex >= resourceClasses.size()) {
                int nextSourceIdIndex = this.sourceIdIndex + 1;
                this.sourceIdIndex = nextSourceIdIndex;
                if (nextSourceIdIndex >= sourceKeys.size()) {
                    return false;
                }
                this.resourceClassIndex = 0;
            }
            Key key = (Key) sourceKeys.get(this.sourceIdIndex);
            Class resourceClass = (Class) resourceClasses.get(this.resourceClassIndex);
            Transformation transformation = this.decodeHelper.getTransformation(resourceClass);
            DecodeHelper helper = this.decodeHelper;
            // The key includes the signature, size, transformation, resource class and options, so
            // a file is only found for the same transformation at the same size.
            this.currentKey = new CacheKey(helper.glideProvider.glide, key, helper.signature, helper.width, helper.height, transformation, resourceClass, helper.options);
            // A null result is a miss, and the loop moves on to the next pair.
            File file = helper.diskCacheHolder.get().getFile(this.currentKey);
            this.cacheFile = file;
            // On a hit the next pass enters the loader branch. If the file has no loaders, the
            // empty list sends the loop on to further pairs.
            if (file != null) {
                this.sourceKey = key;
                this.modelLoaders = this.decodeHelper.glideProvider.getGlide().getModelLoaders(file);
                this.modelLoaderIndex = 0;
            }
        }
    }

    @Override
    public final void onLoadFailed(Exception exc) {
        // The failure is reported with the cache key that was being fetched and the fetcher that
        // failed.
        this.cb.onDataFetcherFailed(this.currentKey, exc, this.loadData.fetcher, DataSource.RESOURCE_DISK_CACHE);
    }

    @Override
    public final void cancel() {
        // The volatile field is read once into a local. Before any fetch has started it is null
        // and nothing is cancelled.
        LoadData loadData = this.loadData;
        if (loadData != null) {
            loadData.fetcher.cancel();
        }
    }

    @Override
    public final void onDataReady(Object obj) {
        // The source key is passed as the data's key, and currentKey as the cache key that was
        // attempted.
        this.cb.onDataFetcherReady(this.sourceKey, obj, this.loadData.fetcher, DataSource.RESOURCE_DISK_CACHE, this.currentKey);
    }

    /**
     * Indices begin at 0 for loaders and source keys and at -1 for resource classes, so the first
     * probe is pair (0,0).
     */
    public ResourceCacheGenerator(DecodeHelper decodeHelper, FetcherCallback cb) {
        this.decodeHelper = decodeHelper;
        this.cb = cb;
    }
}
