// Stand-in for play-services-measurement's scion (R8 name k1_2, zzic): C context, I config, P clock,
// O app-id formatter (c), and the service client it hands out (g0.d_2.d).
package app.parcel;

import android.content.Context;

public class k1_2 {
    public final Context C;
    public final g7.e_2 I = new g7.e_2();
    public final java.time.Clock P = java.time.Clock.systemUTC();
    public final AppIdFormatter O = new AppIdFormatter();
    public u2_2 client;

    public k1_2(Context context) {
        this.C = context;
    }

    public static final class AppIdFormatter {
        public String c(String appId) {
            return appId;
        }
    }
}
