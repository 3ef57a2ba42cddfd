// Stand-in for Glide's StateVerifier: the per-object state a pooled holder carries (no member of it is called here).
package app.pool;

public final class PoolState {
}
