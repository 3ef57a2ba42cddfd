// Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfig (Firebase, not served here).
// There is no Firebase server: the values come from the settings file shipped with the stand-in
// (remote_config.json on the class path, from stubs/src/main/resources). `task` is fetchAndActivate()'s
// task: it completes (true) once the file's values are active.
package config;

import android.os.Handler;
import android.os.Looper;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.Executor;

import app.tasks3.Task;

public final class RemoteConfig {
    public static final String SETTINGS_FILE = "/remote_config.json";

    /** The config's executor (here the main thread, as the app's listeners expect). */
    public final Executor listeners;
    public final Task task = new Task();
    public FirebaseRemoteConfigSettings settings;
    private final Map<String, String> values = new HashMap<>();

    RemoteConfig() {
        Handler main = new Handler(Looper.getMainLooper());
        listeners = main::post;
        listeners.execute(this::fetchAndActivate);
    }

    private void fetchAndActivate() {
        try (InputStream in = RemoteConfig.class.getResourceAsStream(SETTINGS_FILE)) {
            if (in == null) {
                throw new IllegalStateException("missing " + SETTINGS_FILE);
            }
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                bytes.write(buffer, 0, n);
            }
            JSONObject json = new JSONObject(new String(bytes.toByteArray(), StandardCharsets.UTF_8));
            synchronized (values) {
                for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    values.put(key, json.get(key).toString());
                }
            }
            task.setResult(Boolean.TRUE);
        } catch (Exception e) {
            task.setException(e);
        }
    }

    /** The active value, or "" when the key has none. */
    public String getString(String key) {
        synchronized (values) {
            String value = values.get(key);
            return value != null ? value : "";
        }
    }
}
