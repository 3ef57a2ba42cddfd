// Stand-in for com.google.android.gms.ads.AdRequest (Google Mobile Ads SDK, not served here).
package com.google.android.gms.ads;

/** An ad request; the stand-in carries nothing but the fact that it was built. */
public class AdRequest {

    /** The request data the loaders read. */
    public final g5.AdRequestData zza;

    protected AdRequest(Builder builder) {
        this.zza = new g5.AdRequestData(this);
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
