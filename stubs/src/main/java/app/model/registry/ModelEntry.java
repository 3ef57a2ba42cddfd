// Stand-in for Glide's MultiModelLoaderFactory.Entry: a model class, a data class and the factory for them.
package app.model.registry;

public final class ModelEntry {
    public final Class modelClass;
    public final Class dataClass;
    public final LoaderFactory factory;

    public ModelEntry(Class modelClass, Class dataClass, LoaderFactory factory) {
        this.modelClass = modelClass;
        this.dataClass = dataClass;
        this.factory = factory;
    }
}
