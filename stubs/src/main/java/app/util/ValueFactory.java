// Stand-in for Glide's FactoryPools.Factory: creates a new pooled object.
package app.util;

public interface ValueFactory {
    Object createJob();
}
