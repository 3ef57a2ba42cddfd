// Stand-in for Glide's HttpGlideUrlLoader (kind 1 of a class with several kinds): a URL model, deduplicated through
// the model cache, fetched over HTTP.
package app.model.registry;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.HttpUrlFetcher;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;

import java.io.InputStream;

public final class HttpGlideUrlLoader implements ModelLoader<GlideUrl, InputStream> {
    public final int kind;
    public final LoaderPool pool;

    public HttpGlideUrlLoader(int kind, LoaderPool pool) {
        this.kind = kind;
        this.pool = pool;
    }

    @Override
    public LoadData<InputStream> buildLoadData(GlideUrl model, int width, int height, Options options) {
        GlideUrl url = (GlideUrl) pool.get(model, 0, 0);
        if (url == null) {
            pool.put(model, 0, 0, model);
            url = model;
        }
        return new LoadData<InputStream>(url, new HttpUrlFetcher(url, 2500));
    }

    @Override
    public boolean handles(GlideUrl model) {
        return true;
    }
}
