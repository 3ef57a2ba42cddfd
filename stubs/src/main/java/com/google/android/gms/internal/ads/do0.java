// Stand-in for ExoPlayer's media period queue inside the Mobile Ads SDK: g() = its period ids.
package com.google.android.gms.internal.ads;

public class do0 {
    public final xo0 periods = new xo0();

    public xo0 g() {
        return periods;
    }
}
