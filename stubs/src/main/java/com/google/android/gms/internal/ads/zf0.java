// Stand-in for the Mobile Ads SDK's audio renderer event source: E = its player.
package com.google.android.gms.internal.ads;

public class zf0 {
    public Object E;
}
