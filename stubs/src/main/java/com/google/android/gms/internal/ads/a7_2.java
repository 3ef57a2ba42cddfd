// Stand-in for the Mobile Ads SDK's copy of Volley's Request (R8 name a7_2): G lock, H error listener;
// e(result) = deliverResponse (keeps it), d(marker) = addMarker, f(tag) = finish.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

public class a7_2 {
    public final Object G = new Object();
    public c7_2 H;
    public Object response;
    public boolean finished;
    public final List<String> markers = new ArrayList<>();

    public void e(Object result) {
        this.response = result;
    }

    public void d(String marker) {
        markers.add(marker);
    }

    public void f(String tag) {
        markers.add(tag);
        finished = true;
    }
}
