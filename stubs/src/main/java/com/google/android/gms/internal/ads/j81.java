// Stand-in for ExoPlayer's media period holder inside the Mobile Ads SDK: a = its media period id.
package com.google.android.gms.internal.ads;

public class j81 {
    public Object a;
}
