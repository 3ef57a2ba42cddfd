// Stand-in for GMS com.google.android.gms.measurement.internal.zzoz (play-services / firebase, not on the class path here): a SafeParcelable that keeps
// the fields its creator (MultiParcelCreator kind 4) reads.
package com.google.android.gms.measurement.internal;

import android.os.Bundle;
import android.os.Parcelable;

public class zzoz {
    public static final Parcelable.Creator CREATOR = new app.parcel.MultiParcelCreator(4);

    public final long long1;
    public byte[] bytes2;
    public final String string3;
    public final Bundle bundle4;
    public final int int5;
    public final long long6;
    public String string7;

    public zzoz(long long1, byte[] bytes2, String string3, Bundle bundle4, int int5, long long6, String string7) {
        this.long1 = long1;
        this.bytes2 = bytes2;
        this.string3 = string3;
        this.bundle4 = bundle4;
        this.int5 = int5;
        this.long6 = long6;
        this.string7 = string7;
    }
}
