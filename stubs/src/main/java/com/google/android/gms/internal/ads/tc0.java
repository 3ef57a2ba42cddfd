// Stand-in for an ExoPlayer constants holder inside the Mobile Ads SDK: a = its value.
package com.google.android.gms.internal.ads;

public final class tc0 {
    private tc0() {
    }

    public static final int a = 0;
}
