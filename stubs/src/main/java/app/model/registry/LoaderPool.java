// Stand-in for Glide's ModelCache as its loader factories hold one (with a kind): a bounded cache of models by
// size.
package app.model.registry;

import com.bumptech.glide.load.model.ModelCache;

public final class LoaderPool extends ModelCache<Object, Object> {
    public final int kind;

    public LoaderPool(int kind) {
        super(500);
        this.kind = kind;
    }
}
