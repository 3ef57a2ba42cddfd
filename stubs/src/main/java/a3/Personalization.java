// Stand-in for Remote Config's Personalization state as its logger reads it: the analytics connector provider
// (target) and the choice ids already logged, by key (argument).
package a3;

import java.util.HashMap;
import java.util.Map;

public final class Personalization {
    public final Object target;
    public final Map<String, String> argument = new HashMap<String, String>();

    public Personalization(pa.Provider analyticsConnector) {
        this.target = analyticsConnector;
    }
}
