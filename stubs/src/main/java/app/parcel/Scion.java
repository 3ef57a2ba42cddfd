// Stand-in for play-services-measurement's scion (R8 name Scion, zzic): C context, I config, P clock,
// O app-id formatter (c), and the service client it hands out (g0.MeasurementComponents.d).
package app.parcel;

import android.content.Context;

public class Scion {
    public final Context C;
    public final g7.MeasurementConfig I = new g7.MeasurementConfig();
    public final java.time.Clock P = java.time.Clock.systemUTC();
    public final AppIdFormatter O = new AppIdFormatter();
    public MeasurementServiceClient client;

    public Scion(Context context) {
        this.C = context;
    }

    public static final class AppIdFormatter {
        public String c(String appId) {
            return appId;
        }
    }
}
