// Stand-in for the Mobile Ads SDK's video player view (R8 name er): R = its event listener.
package com.google.android.gms.internal.ads;

public class er {
    public ir R;
}
