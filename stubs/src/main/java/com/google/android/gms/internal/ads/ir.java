// Stand-in for the Mobile Ads SDK's video event listener: c(key, value, ...) = an event as key/value
// pairs, kept in order.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ir {
    public final List<Map<String, String>> events = new ArrayList<>();

    public void c(String... keyValues) {
        Map<String, String> event = new LinkedHashMap<>();
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            event.put(keyValues[i], keyValues[i + 1]);
        }
        events.add(event);
    }
}
