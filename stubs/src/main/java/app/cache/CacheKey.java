// Stand-in for Glide's ResourceCacheKey: source key, signature, size, transformation, resource class and options
// name one transformed resource in the disk cache.
package app.cache;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.Transformation;

import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.Objects;

public final class CacheKey implements Key {
    public final Object arrayPool;
    public final Key sourceKey;
    public final Key signature;
    public final int width;
    public final int height;
    public final Transformation transformation;
    public final Class resourceClass;
    public final Options options;

    public CacheKey(Object arrayPool, Key sourceKey, Key signature, int width, int height,
                    Transformation transformation, Class resourceClass, Options options) {
        this.arrayPool = arrayPool;
        this.sourceKey = sourceKey;
        this.signature = signature;
        this.width = width;
        this.height = height;
        this.transformation = transformation;
        this.resourceClass = resourceClass;
        this.options = options;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // Width and height are digested first here. Glide digests them after the signature and
        // source key, in bytes borrowed from the array pool, so the digests differ.
        messageDigest.update(ByteBuffer.allocate(8).putInt(width).putInt(height).array());
        signature.updateDiskCacheKey(messageDigest);
        sourceKey.updateDiskCacheKey(messageDigest);
        if (transformation != null) {
            transformation.updateDiskCacheKey(messageDigest);
        }
        options.updateDiskCacheKey(messageDigest);
        messageDigest.update(resourceClass.getName().getBytes(CHARSET));
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof CacheKey)) {
            return false;
        }
        CacheKey that = (CacheKey) other;
        return height == that.height && width == that.width && Objects.equals(transformation, that.transformation)
                && resourceClass.equals(that.resourceClass) && sourceKey.equals(that.sourceKey)
                && signature.equals(that.signature) && options.equals(that.options);
    }

    @Override
    public int hashCode() {
        return Objects.hash(sourceKey, signature, width, height, transformation, resourceClass, options);
    }
}
