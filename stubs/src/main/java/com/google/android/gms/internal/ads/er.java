// Stand-in for the Mobile Ads SDK's video player view: R = its event listener.
package com.google.android.gms.internal.ads;

public class er {
    public ir R;
}
