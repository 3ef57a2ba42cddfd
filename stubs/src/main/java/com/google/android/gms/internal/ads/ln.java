// Stand-in for the Mobile Ads SDK's video renderer event source: E = its player.
package com.google.android.gms.internal.ads;

public class ln {
    public Object E;
}
