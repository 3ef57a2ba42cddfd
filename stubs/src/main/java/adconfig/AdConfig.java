// Stand-in for the Mobile Ads SDK's flag store (zzba.zzc()): a flag reads its default value (no server config here).
package adconfig;

import com.google.android.gms.internal.ads.ze;

public final class AdConfig {
    public static final AdConfig instance = new AdConfig();

    public final Flags flags = new Flags();

    public static final class Flags {
        public Object get(ze flag) {
            return flag.defaultValue;
        }
    }
}
