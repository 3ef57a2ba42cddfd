// Stand-in for Crashlytics' key-value store of report flags.
package v9;

import java.util.HashMap;
import java.util.Map;

public final class Store {
    private final Map<String, Object> values = new HashMap<String, Object>();

    public synchronized void put(String key, Object value) {
        values.put(key, value);
    }
}
