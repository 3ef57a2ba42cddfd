// Stand-in for ExoPlayer's audio input-format-changed event (AnalyticsListener 1009) inside the Mobile Ads SDK:
// keeps its values.
package com.google.android.gms.internal.ads;

public final class s61 {
    public final n61 eventTime;
    public final Format format;
    public final u41 evaluation;

    public s61(n61 eventTime, Format format, u41 evaluation) {
        this.eventTime = eventTime;
        this.format = format;
        this.evaluation = evaluation;
    }
}
