// Stand-in for play-services-measurement's database as the upload manager holds it: the same
// app.parcel.MeasurementDatabase.
package g7;

import app.parcel.Scion;

public class MeasurementDatabase extends app.parcel.MeasurementDatabase {
    public MeasurementDatabase(Scion scion) {
        super(scion);
    }
}
