// Stand-in for Glide's ModelLoaderRegistry: the multi-model-loader factory it wraps.
package app.model.registry;

public final class ModelRegistry {
    public final MultiModelLoaderFactory multiClassRegistry;

    public ModelRegistry(MultiModelLoaderFactory multiClassRegistry) {
        this.multiClassRegistry = multiClassRegistry;
    }
}
