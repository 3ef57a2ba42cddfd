package app.media.cache;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.cache.DiskCache;

import java.io.File;

/**
 * Resolves cache keys to files and stores data for them.
 */
public interface FileResolver {
    /**
     * Returns the file that holds data for the given key.
     */
    File getFile(Key key);

    /**
     * Writes the data from the given writer into the file for this key.
     */
    void store(Key key, DiskCache.Writer writer);
}
