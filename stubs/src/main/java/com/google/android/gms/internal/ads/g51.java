// Stand-in for ExoPlayer's ExoPlayerImpl inside the Mobile Ads SDK: C.S = its analytics collector.
package com.google.android.gms.internal.ads;

public class g51 {
    public final Internal C = new Internal();

    public static final class Internal {
        public u61 S = new u61();
    }
}
