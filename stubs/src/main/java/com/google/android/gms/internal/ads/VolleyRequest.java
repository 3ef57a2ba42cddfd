// Stand-in for the Mobile Ads SDK's copy of Volley's Request: its lock and error listener; deliverResponse(result)
// keeps the result, addMarker(marker) and finish(tag) record the markers.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

public class VolleyRequest {
    public final Object lock = new Object();
    public VolleyErrorListener errorListener;
    public Object response;
    public boolean finished;
    public final List<String> markers = new ArrayList<>();

    public void deliverResponse(Object result) {
        this.response = result;
    }

    public void addMarker(String marker) {
        markers.add(marker);
    }

    public void finish(String tag) {
        markers.add(tag);
        finished = true;
    }
}
