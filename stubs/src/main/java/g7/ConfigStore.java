// Stand-in for play-services-measurement's config store (R8 name g7.ConfigStore, zzhg): K = event-rule configs by app id,
// M = loaded rule runtimes by app id (b = get).
package g7;

import java.util.HashMap;
import java.util.Map;

public class ConfigStore {
    public final Map<String, Object> K = new HashMap<>();
    public final RuntimeCache M = new RuntimeCache();

    public static final class RuntimeCache extends HashMap<String, Object> {
        public Object b(String appId) {
            return get(appId);
        }
    }
}
