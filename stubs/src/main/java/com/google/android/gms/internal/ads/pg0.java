// Stand-in for the Mobile Ads SDK's ad configuration: R = the load timeout in seconds.
package com.google.android.gms.internal.ads;

public class pg0 {
    public int R;
}
