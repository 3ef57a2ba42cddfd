// Stand-in for play-services-measurement's config (R8 name g7.e_2, zzal): G(appId, flag) = the flag's value.
package g7;

import app.parcel.e0_2;

public class e_2 {
    public boolean G(String appId, e0_2 flag) {
        return Boolean.TRUE.equals(flag.a(null));
    }
}
