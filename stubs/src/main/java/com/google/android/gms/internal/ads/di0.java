// Stand-in for ExoPlayer's DRM/media-source event forwarder inside the Mobile Ads SDK: D = its owner.
package com.google.android.gms.internal.ads;

public class di0 {
    public Object D;
}
