// Stand-in for ExoPlayer's MediaSourceEventListener.EventDispatcher inside the Mobile Ads SDK:
// i(window, period, load data) records the event for its listeners.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

public class ea1 {
    public final List<Object[]> events = new ArrayList<>();

    public void i(int windowIndex, Object mediaPeriodId, x91 loadData) {
        events.add(new Object[]{windowIndex, mediaPeriodId, loadData});
    }
}
