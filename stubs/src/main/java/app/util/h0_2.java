// Stand-in for the Mobile Ads SDK's ApiLevelUtil under its R8 name (app.util.h0_2): q() = ViewCompatHelper.getCookieManager().
package app.util;

import android.webkit.CookieManager;

public final class h0_2 {
    private h0_2() {
    }

    public static CookieManager q() {
        return ViewCompatHelper.getCookieManager();
    }
}
