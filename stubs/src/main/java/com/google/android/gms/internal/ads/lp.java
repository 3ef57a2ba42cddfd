// Stand-in for the Mobile Ads SDK's rewarded interstitial ad: loads like the rewarded ad.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class lp extends hp {
    public lp(Context context, String adUnitId) {
        super(context, adUnitId);
    }
}
