// Stand-in for GMS com.google.android.gms.measurement.internal.zzow (play-services / firebase, not on the class path here): a SafeParcelable that keeps
// the fields its creator (MultiParcelCreator kind 2) reads.
package com.google.android.gms.measurement.internal;

import android.os.Parcelable;

public class zzow {
    public static final Parcelable.Creator CREATOR = new app.parcel.MultiParcelCreator(2);

    public final String string1;
    public final long long2;
    public final int int3;

    public zzow(String string1, long long2, int int3) {
        this.string1 = string1;
        this.long2 = long2;
        this.int3 = int3;
    }
}
