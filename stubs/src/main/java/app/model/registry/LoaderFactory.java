// Stand-in for Glide's ModelLoaderFactory: builds a model loader, asking the registry for the loaders it wraps.
package app.model.registry;

import com.bumptech.glide.load.model.ModelLoader;

public interface LoaderFactory {
    ModelLoader<?, ?> buildModelLoader(MultiModelLoaderFactory registry);
}
