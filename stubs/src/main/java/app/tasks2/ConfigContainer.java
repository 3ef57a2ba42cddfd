// Stand-in for Remote Config's ConfigContainer as the personalization logger reads it: the personalization metadata
// and the config values.
package app.tasks2;

import org.json.JSONObject;

public final class ConfigContainer {
    public final JSONObject metadata;
    public final JSONObject values;

    public ConfigContainer(JSONObject metadata, JSONObject values) {
        this.metadata = metadata;
        this.values = values;
    }
}
