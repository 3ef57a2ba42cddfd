// Stand-in for ExoPlayer's video input-format-changed event (AnalyticsListener 1017) inside the Mobile Ads SDK:
// keeps its values.
package com.google.android.gms.internal.ads;

public final class ah0 {
    public final n61 eventTime;
    public final Format format;
    public final u41 evaluation;

    public ah0(n61 eventTime, Format format, u41 evaluation) {
        this.eventTime = eventTime;
        this.format = format;
        this.evaluation = evaluation;
    }
}
