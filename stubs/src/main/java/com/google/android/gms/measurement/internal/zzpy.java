// Stand-in for GMS com.google.android.gms.measurement.internal.zzpy (play-services / firebase, not on the class path here): a SafeParcelable that keeps
// the fields its creator (MultiParcelCreator kind 7) reads.
package com.google.android.gms.measurement.internal;

import android.os.Parcelable;

public class zzpy {
    public static final Parcelable.Creator CREATOR = new app.parcel.MultiParcelCreator(7);

    public final int int1;
    public final String string2;
    public final long long3;
    public final Long long4;
    public final Float float5;
    public final String string6;
    public final String string7;
    public final Double double8;

    public zzpy(int int1, String string2, long long3, Long long4, Float float5, String string6, String string7, Double double8) {
        this.int1 = int1;
        this.string2 = string2;
        this.long3 = long3;
        this.long4 = long4;
        this.float5 = float5;
        this.string6 = string6;
        this.string7 = string7;
        this.double8 = double8;
    }

    /** The property's value: the long, else the double, else the string (null when unset). */
    public Object getValue() {
        if (long4 != null) {
            return long4;
        }
        if (double8 != null) {
            return double8;
        }
        return string6;
    }
}
