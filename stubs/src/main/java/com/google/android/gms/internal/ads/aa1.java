// Stand-in for ExoPlayer's MediaSource.MediaPeriodId inside the Mobile Ads SDK.
package com.google.android.gms.internal.ads;

public class aa1 {
}
