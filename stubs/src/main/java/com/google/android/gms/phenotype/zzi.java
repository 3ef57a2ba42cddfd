// Stand-in for GMS com.google.android.gms.phenotype.zzi (play-services / firebase, not on the class path here): a SafeParcelable that keeps
// the fields its creator (MultiParcelCreator kind 13) reads.
package com.google.android.gms.phenotype;

import android.os.Parcelable;

public class zzi {
    public static final Parcelable.Creator CREATOR = new app.parcel.MultiParcelCreator(13);

    public final String string2;
    public final long long3;
    public final boolean flag4;
    public final double double5;
    public final String string6;
    public final byte[] bytes7;
    public final int int8;
    public final int int9;

    public zzi(String string2, long long3, boolean flag4, double double5, String string6, byte[] bytes7, int int8, int int9) {
        this.string2 = string2;
        this.long3 = long3;
        this.flag4 = flag4;
        this.double5 = double5;
        this.string6 = string6;
        this.bytes7 = bytes7;
        this.int8 = int8;
        this.int9 = int9;
    }
}
