// Stand-in for ExoPlayer's MediaLoadData inside the Mobile Ads SDK.
package com.google.android.gms.internal.ads;

public class x91 {
}
