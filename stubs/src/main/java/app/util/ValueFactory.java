// Stand-in for Glide's FactoryPools.Factory: create() makes a new pooled object.
package app.util;

public interface ValueFactory {
    Object create();
}
