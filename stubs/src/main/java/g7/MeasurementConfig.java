// Stand-in for play-services-measurement's config (zzal): getBoolean(appId, flag) = the flag's value.
package g7;

import app.parcel.MeasurementFlag;

public class MeasurementConfig {
    public boolean getBoolean(String appId, MeasurementFlag flag) {
        return Boolean.TRUE.equals(flag.get(null));
    }
}
