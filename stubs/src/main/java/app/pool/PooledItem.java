// Stand-in for Glide's FactoryPools.Poolable: a pooled object and its state.
package app.pool;

public interface PooledItem {
    PoolState getState();
}
