// Stand-in for the Mobile Ads SDK's overlay-display service interface.
package com.google.android.gms.internal.ads;

public interface zl0 extends android.os.IInterface {
}
