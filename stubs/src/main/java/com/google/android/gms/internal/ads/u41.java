// Stand-in for ExoPlayer's DecoderReuseEvaluation inside the Mobile Ads SDK.
package com.google.android.gms.internal.ads;

public class u41 {
}
