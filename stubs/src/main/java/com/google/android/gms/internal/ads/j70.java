// Stand-in for the Mobile Ads SDK's other app-open load callback type.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.appopen.AppOpenAd;

public abstract class j70 extends AppOpenAd.AppOpenAdLoadCallback {
}
