// Stand-in for ExoPlayer's Timeline.Period inside the Mobile Ads SDK.
package com.google.android.gms.internal.ads;

public class um {
}
