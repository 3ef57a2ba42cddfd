// Stand-in for the Mobile Ads SDK's ApiLevelUtil under its R8 name (app.util.ApiLevelUtil): q() = ViewCompatHelper.getCookieManager().
package app.util;

import android.webkit.CookieManager;

public final class ApiLevelUtil {
    private ApiLevelUtil() {
    }

    public static CookieManager q() {
        return ViewCompatHelper.getCookieManager();
    }
}
