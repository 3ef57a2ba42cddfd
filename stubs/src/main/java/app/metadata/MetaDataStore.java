// Stand-in for Crashlytics' MetaDataStore: writes a session's keys ("keys") and rollouts ("rollouts-state") as
// JSON files in the session's folder of its FileStore.
package app.metadata;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public final class MetaDataStore {
    public static final Charset CHARSET = Charset.forName("UTF-8");

    public final FileStore fileStore;

    public MetaDataStore(FileStore fileStore) {
        this.fileStore = fileStore;
    }

    public void writeKeyData(String sessionId, Map map, boolean internal) {
        write(fileStore.getSessionFile(sessionId, internal ? "internal-keys" : "keys"), new JSONObject(map).toString());
    }

    public void writeListData(String sessionId, List list) {
        write(fileStore.getSessionFile(sessionId, "rollouts-state"), new JSONArray(list).toString());
    }

    /**
     * A failed write is only logged here, and any partly written file stays; Crashlytics'
     * MetaDataStore also deletes that file after logging.
     */
    private static void write(File file, String text) {
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(text.getBytes(CHARSET));
        } catch (IOException e) {
            android.util.Log.w("FirebaseCrashlytics", "Error serializing metadata.", e);
        }
    }

    /** Crashlytics' FileStore: one folder per session under a root folder. */
    public static final class FileStore {
        private final File root;

        public FileStore(File root) {
            this.root = root;
        }

        public File getSessionFile(String sessionId, String name) {
            File dir = new File(new File(root, "sessions"), sessionId);
            dir.mkdirs();
            return new File(dir, name);
        }
    }
}
