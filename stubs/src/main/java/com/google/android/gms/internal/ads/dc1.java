// Stand-in for a Mobile Ads SDK ad event holder (R8 name dc1): F = its listener.
package com.google.android.gms.internal.ads;

public class dc1 {
    public Object F;
}
