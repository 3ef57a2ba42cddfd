// Stand-in for the Mobile Ads SDK's ad session as the app's switch holder reads it: its listener, if any.
package app.ads;

import com.google.android.gms.internal.ads.et;

public final class AdSession {
    public et listener;
}
