// Stand-in for ExoPlayer's AnalyticsCollector inside the Mobile Ads SDK: I player, F queue tracker;
// h() = the event time now; d(time, id, event) and i(window, period, load data) record the events for listeners.
package com.google.android.gms.internal.ads;

import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;

public class u61 {
    public l61 I = new l61();
    public oc F = new oc();
    public final List<Object[]> events = new ArrayList<>();

    public n61 h() {
        return new n61(SystemClock.elapsedRealtime());
    }

    public void d(n61 eventTime, int eventId, Object event) {
        events.add(new Object[]{eventTime, eventId, event});
    }

    public void i(Integer windowIndex, aa1 mediaPeriodId, x91 loadData) {
        events.add(new Object[]{windowIndex, mediaPeriodId, loadData});
    }
}
