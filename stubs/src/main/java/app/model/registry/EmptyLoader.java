// Stand-in for Glide's MultiModelLoaderFactory.EmptyModelLoader: handles nothing, loads nothing.
package app.model.registry;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;

public final class EmptyLoader implements ModelLoader<Object, Object> {
    public final int kind;

    public EmptyLoader(int kind) {
        this.kind = kind;
    }

    @Override
    public LoadData<Object> buildLoadData(Object model, int width, int height, Options options) {
        return null;
    }

    @Override
    public boolean handles(Object model) {
        return false;
    }
}
