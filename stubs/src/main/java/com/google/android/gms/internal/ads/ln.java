// Stand-in for the Mobile Ads SDK's video renderer event source (R8 name ln): E = its player.
package com.google.android.gms.internal.ads;

public class ln {
    public Object E;
}
