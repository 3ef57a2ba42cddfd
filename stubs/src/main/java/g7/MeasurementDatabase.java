// Stand-in for play-services-measurement's database under its other R8 name (g7.MeasurementDatabase): the same app.parcel.MeasurementDatabase.
package g7;

import app.parcel.Scion;

public class MeasurementDatabase extends app.parcel.MeasurementDatabase {
    public MeasurementDatabase(Scion scion) {
        super(scion);
    }
}
