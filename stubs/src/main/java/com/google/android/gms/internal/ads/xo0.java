// Stand-in for an ExoPlayer list of media period ids inside the Mobile Ads SDK.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;

public class xo0 extends ArrayList<Object> {
}
