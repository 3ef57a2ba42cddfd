// Stand-in for ExoPlayer's player listener inside the Mobile Ads SDK: c = the analytics collector.
package com.google.android.gms.internal.ads;

public class v51 {
    public u61 c = new u61();
}
