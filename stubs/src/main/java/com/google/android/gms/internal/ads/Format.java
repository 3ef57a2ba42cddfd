// Stand-in for ExoPlayer's Format inside the Mobile Ads SDK.
package com.google.android.gms.internal.ads;

public class Format {
}
