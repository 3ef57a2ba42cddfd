// Stand-in for a Mobile Ads SDK ad event holder: F = its listener.
package com.google.android.gms.internal.ads;

public class dc1 {
    public Object F;
}
