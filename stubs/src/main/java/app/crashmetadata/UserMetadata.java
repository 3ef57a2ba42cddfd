// Stand-in for Crashlytics' UserMetadata: the user id (an AtomicMarkableReference) and the metadata store.
package app.crashmetadata;

import java.util.concurrent.atomic.AtomicMarkableReference;

import app.metadata.MetaDataStore;

public final class UserMetadata {
    public final Object userId = new AtomicMarkableReference<String>(null, false);
    public final Object metaDataStore;

    public UserMetadata(MetaDataStore metaDataStore) {
        this.metaDataStore = metaDataStore;
    }
}
