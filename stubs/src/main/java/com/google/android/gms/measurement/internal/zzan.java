// Stand-in for GMS com.google.android.gms.measurement.internal.zzan (play-services / firebase, not on the class path here): a SafeParcelable that keeps
// the fields its creator (ParcelableCreator kind default) reads.
package com.google.android.gms.measurement.internal;

import android.os.Bundle;
import android.os.Parcelable;

public class zzan {
    public static final Parcelable.Creator CREATOR = new app.parcelable.creators.ParcelableCreator(29);

    public final Bundle bundle;

    public zzan(Bundle bundle) {
        this.bundle = bundle;
    }
}
