// Stand-in for Glide's Registry internals as the resource cache generator reads them: the resource-class cache,
// the model loader registry, and which resource classes each data class decodes to / each resource class
// transcodes to (pairs registered in order).
package app.cache;

import app.model.registry.ModelRegistry;

import classcache.ModelToResourceClassCache;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class Registry {
    public final ModelToResourceClassCache modelToResourceClassCache = new ModelToResourceClassCache();
    public final ModelRegistry modelLoaderRegistry;
    public final ClassPairs decoderRegistry = new ClassPairs();
    public final ClassPairs transcoderRegistry = new ClassPairs();

    public Registry(ModelRegistry modelLoaderRegistry) {
        this.modelLoaderRegistry = modelLoaderRegistry;
    }

    public List getModelLoaders(File file) {
        return modelLoaderRegistry.multiClassRegistry.getModelLoaders(File.class);
    }

    /** (from, to) class pairs; to-classes of a from-class, optionally only those assignable to a target. */
    public static final class ClassPairs {
        public final List<Class[]> pairs = new ArrayList<Class[]>();

        public ArrayList getResourceClasses(Class dataClass, Class resourceClass) {
            ArrayList result = new ArrayList();
            for (Class[] pair : pairs) {
                if (pair[0].isAssignableFrom(dataClass) && resourceClass.isAssignableFrom(pair[1]) && !result.contains(pair[1])) {
                    result.add(pair[1]);
                }
            }
            return result;
        }

        public List getTranscodeClasses(Class resourceClass, Class transcodeClass) {
            return getResourceClasses(resourceClass, transcodeClass);
        }
    }
}
