// Stand-in for Glide's ModelLoaderRegistry: the multi-model-loader factory it wraps.
package app.model.registry;

public final class ModelRegistry {
    public final ModelRegistry2 multiClassRegistry;

    public ModelRegistry(ModelRegistry2 multiClassRegistry) {
        this.multiClassRegistry = multiClassRegistry;
    }
}
