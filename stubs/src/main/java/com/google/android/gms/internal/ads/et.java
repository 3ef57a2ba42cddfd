// Stand-in for a Mobile Ads SDK ad listener: W() = the ad was closed.
package com.google.android.gms.internal.ads;

public interface et extends rj {
    void W();
}
