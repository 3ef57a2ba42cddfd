// Stand-in for GMS com.google.android.gms.measurement.internal.zzbi (play-services / firebase, not on the class path here): a SafeParcelable that keeps
// the fields its creator (MultiParcelCreator kind 0) reads.
package com.google.android.gms.measurement.internal;

import android.os.Bundle;
import android.os.Parcelable;

public class zzbi {
    public static final Parcelable.Creator CREATOR = new app.parcel.MultiParcelCreator(0);

    public final Bundle bundle;

    public zzbi(Bundle bundle) {
        this.bundle = bundle;
    }
}
