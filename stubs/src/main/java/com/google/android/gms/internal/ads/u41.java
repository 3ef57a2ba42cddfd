// Stand-in for ExoPlayer's DecoderReuseEvaluation inside the Mobile Ads SDK (R8 name u41).
package com.google.android.gms.internal.ads;

public class u41 {
}
