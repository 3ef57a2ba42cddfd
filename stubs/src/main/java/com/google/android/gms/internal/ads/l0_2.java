// Stand-in for ExoPlayer's Format inside the Mobile Ads SDK (R8 name l0_2).
package com.google.android.gms.internal.ads;

public class l0_2 {
}
