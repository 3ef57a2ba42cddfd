// Stand-in for an ExoPlayer component inside the Mobile Ads SDK: i = its analytics collector.
package com.google.android.gms.internal.ads;

public class c61 {
    public u61 i = new u61();
}
