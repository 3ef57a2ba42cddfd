/*
 * Builds model loaders from a list of registered entries, each pairing a model class and a data
 * class with a factory. Lookups run under the object's lock. inProgress marks entries whose
 * factory is building, so a factory that calls back into this object while building does not reach
 * its own entry again. buildLoader merges several matches into one MultiModelLoader, while
 * getModelLoaders and getDataClasses match by model class only.
 */
package app.model.registry;

import com.bumptech.glide.Registry;
import androidx.core.util.Pools;
import com.bumptech.glide.load.model.ModelLoader;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

public final class MultiModelLoaderFactory {
   public static final LoaderPool defaultPool = new LoaderPool(10);
   public static final EmptyLoader emptyLoader = new EmptyLoader(2);
   public final ArrayList entries = new ArrayList();
   public final HashSet inProgress = new HashSet();
   public final Pools.Pool throwableListPool;
   public final LoaderPool pool;

   public MultiModelLoaderFactory(Pools.Pool throwableListPool) {
      this.throwableListPool = throwableListPool;
      this.pool = defaultPool;
   }

   /**
    * A match needs the entry's model class to be the requested class or a supertype of it, so an
    * entry for Object matches every request.
    */
   public final synchronized ArrayList getModelLoaders(Class modelClass) {
      try {
         ArrayList modelLoaderList = new ArrayList();
         Iterator entryIterator = this.entries.iterator();

         while (entryIterator.hasNext()) {
            ModelEntry entry = (ModelEntry) entryIterator.next();
            if (!this.inProgress.contains(entry) && entry.modelClass.isAssignableFrom(modelClass)) {
               // The entry is marked before its factory runs and unmarked after, so nested lookups
               // skip it only during that build.
               this.inProgress.add(entry);
               modelLoaderList.add(entry.factory.buildModelLoader(this));
               this.inProgress.remove(entry);
            }
         }

         return modelLoaderList;
      } catch (Throwable t) {
         // Any failure drops all marks, so no entry stays skipped for later lookups.
         this.inProgress.clear();
         throw t;
      }
   }

   public final synchronized ModelLoader buildLoader(Class modelClass, Class dataClass) {
      boolean ignoredAnyEntries;
      try {
         ArrayList filteredEntries = new ArrayList();
         Iterator entryIterator = this.entries.iterator();
         ignoredAnyEntries = false;

         while (entryIterator.hasNext()) {
            ModelEntry entry = (ModelEntry) entryIterator.next();
            if (this.inProgress.contains(entry)) {
               ignoredAnyEntries = true;
            } else if (entry.modelClass.isAssignableFrom(modelClass) && entry.dataClass.isAssignableFrom(dataClass)) {
               this.inProgress.add(entry);
               filteredEntries.add(entry.factory.buildModelLoader(this));
               this.inProgress.remove(entry);
            }
         }

         // Several matches are combined into one MultiModelLoader that shares the throwable list
         // pool; a single match is returned as is.
         if (filteredEntries.size() > 1) {
            ModelLoader multiLoader = new MultiModelLoader(filteredEntries, 2, this.throwableListPool);
            return multiLoader;
         }

         if (filteredEntries.size() == 1) {
            ModelLoader singleLoader = (ModelLoader) filteredEntries.get(0);
            return singleLoader;
         }

         // An entry was skipped only because it is being built right now
         if (ignoredAnyEntries) {
            // A nested lookup gets the shared empty loader here instead of an exception.
            return emptyLoader;
         }

         StringBuilder message = new StringBuilder();
         message.append("Failed to find any ModelLoaders for model: ");
         message.append(modelClass);
         message.append(" and data: ");
         message.append(dataClass);
         throw new Registry.NoModelLoaderAvailableException(message.toString());
      } catch (Throwable t) {
         this.inProgress.clear();
         throw t;
      }
   }

   public final synchronized ArrayList getDataClasses(Class modelClass) {
      ArrayList dataList;
      dataList = new ArrayList();

      for (Iterator it = this.entries.iterator(); it.hasNext(); ) {
         ModelEntry entry = (ModelEntry) it.next();
         // Each data class is listed once, in entry order, and this lookup does not consult
         // inProgress.
         if (!dataList.contains(entry.dataClass) && entry.modelClass.isAssignableFrom(modelClass)) {
            dataList.add(entry.dataClass);
         }
      }

      return dataList;
   }
}
