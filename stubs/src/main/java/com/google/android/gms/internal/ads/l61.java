// Stand-in for ExoPlayer's Player inside the Mobile Ads SDK: j1() = the current timeline.
package com.google.android.gms.internal.ads;

public class l61 {
    public Object timeline;

    public Object j1() {
        return timeline;
    }
}
