// Stand-in for the Mobile Ads SDK's ping batch: a(event) adds one, h() sends the batch (via its
// sender) and empties it.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

public class ni0 {
    public final List<ji0> events = new ArrayList<>();
    public final List<Object> sent = new ArrayList<>();

    public void a(ji0 event) {
        events.add(event);
    }

    public void h() {
        for (ji0 event : events) {
            sent.add(event.m());
        }
        events.clear();
    }
}
