// Stand-in for play-services-measurement-sdk's AppMeasurementDynamiteService: the scion it runs on.
package com.google.android.gms.measurement.internal;

import app.parcel.k1_2;

public class AppMeasurementDynamiteService {
    public k1_2 scion;
}
