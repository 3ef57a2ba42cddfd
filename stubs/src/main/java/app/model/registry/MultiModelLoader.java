// Stand-in for Glide's MultiModelLoader: several loaders for one model; the first one that handles the model and
// gives load data is used.
package app.model.registry;

import androidx.core.util.Pools;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;

import java.util.List;

public final class MultiModelLoader implements ModelLoader<Object, Object> {
    public final List<ModelLoader<Object, Object>> loaders;
    public final int kind;
    public final Pools.Pool exceptionListPool;

    public MultiModelLoader(List loaders, int kind, Pools.Pool exceptionListPool) {
        this.loaders = loaders;
        this.kind = kind;
        this.exceptionListPool = exceptionListPool;
    }

    /**
     * Returns only the first handling loader's non-null load data; Glide's MultiModelLoader
     * instead merges the fetchers of every handling loader into one MultiFetcher.
     */
    @Override
    public LoadData<Object> buildLoadData(Object model, int width, int height, Options options) {
        for (ModelLoader<Object, Object> loader : loaders) {
            if (loader.handles(model)) {
                LoadData<Object> loadData = loader.buildLoadData(model, width, height, options);
                if (loadData != null) {
                    return loadData;
                }
            }
        }
        return null;
    }

    @Override
    public boolean handles(Object model) {
        for (ModelLoader<Object, Object> loader : loaders) {
            if (loader.handles(model)) {
                return true;
            }
        }
        return false;
    }
}
