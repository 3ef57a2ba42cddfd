// Stand-in for ExoPlayer's AnalyticsListener.EventTime inside the Mobile Ads SDK: when the event
// happened (elapsed realtime).
package com.google.android.gms.internal.ads;

public final class n61 {
    public final long realtimeMs;

    public n61(long realtimeMs) {
        this.realtimeMs = realtimeMs;
    }
}
