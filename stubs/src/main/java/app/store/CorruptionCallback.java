// Stand-in for DataStore's CorruptionHandler as the app's switch holder implements it (not suspending here).
package app.store;

import androidx.datastore.core.CorruptionException;

public interface CorruptionCallback {
    Object handleCorruption(CorruptionException corruptionException);
}
