// Stand-in for ExoPlayer's MediaSource.MediaPeriodId inside the Mobile Ads SDK (R8 name aa1).
package com.google.android.gms.internal.ads;

public class aa1 {
}
