// Stand-in for a Mobile Ads SDK listener interface: an ad session's "closed" notice.
package com.google.android.gms.internal.ads;

public interface tt {
    void notifyAdClosed(String first, int code, String second, boolean flag);
}
