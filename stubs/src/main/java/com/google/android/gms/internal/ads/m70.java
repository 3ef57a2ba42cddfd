// Stand-in for the Mobile Ads SDK's rewarded load callback (R8 name m70): gets the loaded ad or the error.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.AdLoadCallback;

public abstract class m70 extends AdLoadCallback<Object> {
}
