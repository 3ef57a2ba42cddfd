// Stand-in for play-services-measurement's scion (zzic): context, config, clock, appIdFormatter (format), and the service
// client it hands out (g0.MeasurementComponents.getServiceClient).
package app.parcel;

import android.content.Context;

public class Scion {
    public final Context context;
    public final g7.MeasurementConfig config = new g7.MeasurementConfig();
    public final java.time.Clock clock = java.time.Clock.systemUTC();
    public final AppIdFormatter appIdFormatter = new AppIdFormatter();
    public MeasurementServiceClient client;

    public Scion(Context context) {
        this.context = context;
    }

    public static final class AppIdFormatter {
        public String format(String appId) {
            return appId;
        }
    }
}
