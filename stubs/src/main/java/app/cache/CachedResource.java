// Stand-in for Glide's engine Resource as the memory cache uses it: its size, and recycling it.
package app.cache;

public interface CachedResource {
    int getSize();

    void recycle();
}
