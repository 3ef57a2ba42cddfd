// Stand-in for Remote Config's Personalization as its logger reads it: the analytics connector provider and the
// choice ids already logged, by key.
package a3;

import java.util.HashMap;
import java.util.Map;

public final class Personalization {
    public final Object analyticsConnector;
    public final Map<String, String> loggedChoiceIds = new HashMap<String, String>();

    public Personalization(pa.Provider analyticsConnector) {
        this.analyticsConnector = analyticsConnector;
    }
}
