// Stand-in for GMS com.google.android.gms.common.internal.zzk (play-services / firebase, not on the class path here): a SafeParcelable that keeps
// the fields its creator (ParcelableCreator kind 24) reads.
package com.google.android.gms.common.internal;

import android.os.Bundle;
import android.os.Parcelable;

public class zzk {
    public static final Parcelable.Creator CREATOR = new app.parcelable.creators.ParcelableCreator(24);

    public Bundle bundle;
    public com.google.android.gms.common.Feature[] features;
    public int number;
    public com.google.android.gms.common.internal.ConnectionTelemetryConfiguration connectionTelemetryConfiguration;

    public zzk() {
    }
}
