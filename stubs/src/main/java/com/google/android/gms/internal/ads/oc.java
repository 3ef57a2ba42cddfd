// Stand-in for ExoPlayer's AnalyticsCollector.MediaPeriodQueueTracker inside the Mobile Ads SDK:
// C period, D queue, F current period, G playing period, H reading period; w = the playing period when it is in the
// queue; z(timeline) updates the timeline the periods belong to.
package com.google.android.gms.internal.ads;

public class oc {
    public Object C;
    public Object D;
    public Object F;
    public Object G;
    public Object H;
    public Object timeline;

    public static aa1 w(l61 player, zzfzo queue, aa1 playing, um period) {
        return playing != null && queue.contains(playing) ? playing : null;
    }

    public void z(Object newTimeline) {
        this.timeline = newTimeline;
    }
}
