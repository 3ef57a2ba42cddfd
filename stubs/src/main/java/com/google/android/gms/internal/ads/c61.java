// Stand-in for an ExoPlayer component inside the Mobile Ads SDK (R8 name c61): i = its analytics collector.
package com.google.android.gms.internal.ads;

public class c61 {
    public u61 i = new u61();
}
