// Stand-in for play-services-measurement's config store (zzhg): eesConfigs = event-rule configs by app id,
// eesRuntimes = loaded rule runtimes by app id.
package g7;

import java.util.HashMap;
import java.util.Map;

public class ConfigStore {
    public final Map<String, Object> eesConfigs = new HashMap<>();
    public final Map<String, Object> eesRuntimes = new HashMap<>();
}
