// Stand-in for DataStore's CorruptionHandler as the merged class implements it (not suspending here).
package app.store;

import androidx.datastore.core.CorruptionException;

public interface CorruptionCallback {
    Object handleCorruption(CorruptionException corruptionException);
}
