// Stand-in for play-services-measurement-sdk's AppMeasurementDynamiteService: the scion it runs on.
package com.google.android.gms.measurement.internal;

import app.parcel.Scion;

public class AppMeasurementDynamiteService {
    public Scion scion;
}
