// Stand-in for Glide's EngineJob as its pool factory builds it: the four executors, the two listeners and the
// pool the job returns to.
package app.cache;

import androidx.core.util.Pools;

import app.executor.TaskExecutor;

public final class JobFactory {
    public final TaskExecutor diskCacheExecutor;
    public final TaskExecutor sourceExecutor;
    public final TaskExecutor sourceUnlimitedExecutor;
    public final TaskExecutor animationExecutor;
    public final ResourceHandler engineJobListener;
    public final ResourceHandler resourceListener;
    public final Pools.Pool pool;

    public JobFactory(TaskExecutor diskCacheExecutor, TaskExecutor sourceExecutor, TaskExecutor sourceUnlimitedExecutor,
                      TaskExecutor animationExecutor, ResourceHandler engineJobListener, ResourceHandler resourceListener,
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
