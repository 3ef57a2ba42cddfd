// Stand-in for the Mobile Ads SDK's rewarded load callback: gets the loaded ad or the error.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.AdLoadCallback;

public abstract class m70 extends AdLoadCallback<Object> {
}
