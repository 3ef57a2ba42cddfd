// Stand-in for Glide's EngineJob as its pool factory builds it: the four executors, the two listeners and the
// pool the job returns to.
package app.cache;

import androidx.core.util.Pools;

import app.executor.GlideExecutor;

public final class EngineJob {
    public final GlideExecutor diskCacheExecutor;
    public final GlideExecutor sourceExecutor;
    public final GlideExecutor sourceUnlimitedExecutor;
    public final GlideExecutor animationExecutor;
    public final ResourceHandler engineJobListener;
    public final ResourceHandler resourceListener;
    public final Pools.Pool pool;

    public EngineJob(GlideExecutor diskCacheExecutor, GlideExecutor sourceExecutor, GlideExecutor sourceUnlimitedExecutor,
                      GlideExecutor animationExecutor, ResourceHandler engineJobListener, ResourceHandler resourceListener,
                      Pools.Pool pool) {
        this.diskCacheExecutor = diskCacheExecutor;
        this.sourceExecutor = sourceExecutor;
        this.sourceUnlimitedExecutor = sourceUnlimitedExecutor;
        this.animationExecutor = animationExecutor;
        this.engineJobListener = engineJobListener;
        this.resourceListener = resourceListener;
        this.pool = pool;
    }
}
