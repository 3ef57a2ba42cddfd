// Stand-in for ExoPlayer's MediaLoadData inside the Mobile Ads SDK (R8 name x91).
package com.google.android.gms.internal.ads;

public class x91 {
}
