// Stand-in for play-services-measurement's config (R8 name g7.MeasurementConfig, zzal): G(appId, flag) = the flag's value.
package g7;

import app.parcel.MeasurementFlag;

public class MeasurementConfig {
    public boolean G(String appId, MeasurementFlag flag) {
        return Boolean.TRUE.equals(flag.a(null));
    }
}
