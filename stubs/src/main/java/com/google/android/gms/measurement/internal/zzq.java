// Stand-in for GMS com.google.android.gms.measurement.internal.zzq (play-services / firebase, not on the class path here): a SafeParcelable that keeps
// the fields its creator (MultiParcelCreator kind 3) reads.
package com.google.android.gms.measurement.internal;

import android.os.Parcelable;
import java.util.ArrayList;

/**
 * Unlike the real SafeParcelable, this stub implements no Parcelable and has no writeToParcel; it
 * only carries the fields.
 */
public class zzq {
    public static final Parcelable.Creator CREATOR = new app.parcel.MultiParcelCreator(3);

    public final String string2;
    public final String string3;
    public final String string4;
    public final String string5;
    public final long long6;
    public final long long7;
    public final String string8;
    public final boolean flag9;
    public final boolean flag10;
    public final long long11;
    public final String string12;
    public final long long14;
    public final int int15;
    public final boolean flag16;
    public final boolean flag18;
    public final String string19;
    public final Boolean flag21;
    public final long long22;
    public final ArrayList list23;
    public final String string24;
    public final String string25;
    public final String string26;
    public final String string27;
    public final boolean flag28;
    public final long long29;
    public final int int30;
    public final String string31;
    public final int int32;
    public final long long34;
    public final String string35;
    public final String string36;
    public final long long37;
    public final int int38;

    public zzq(String string2, String string3, String string4, String string5, long long6, long long7, String string8, boolean flag9, boolean flag10, long long11, String string12, long long14, int int15, boolean flag16, boolean flag18, String string19, Boolean flag21, long long22, ArrayList list23, String string24, String string25, String string26, String string27, boolean flag28, long long29, int int30, String string31, int int32, long long34, String string35, String string36, long long37, int int38) {
        this.string2 = string2;
        this.string3 = string3;
        this.string4 = string4;
        this.string5 = string5;
        this.long6 = long6;
        this.long7 = long7;
        this.string8 = string8;
        this.flag9 = flag9;
        this.flag10 = flag10;
        this.long11 = long11;
        this.string12 = string12;
        this.long14 = long14;
        this.int15 = int15;
        this.flag16 = flag16;
        this.flag18 = flag18;
        this.string19 = string19;
        this.flag21 = flag21;
        this.long22 = long22;
        this.list23 = list23;
        this.string24 = string24;
        this.string25 = string25;
        this.string26 = string26;
        this.string27 = string27;
        this.flag28 = flag28;
        this.long29 = long29;
        this.int30 = int30;
        this.string31 = string31;
        this.int32 = int32;
        this.long34 = long34;
        this.string35 = string35;
        this.string36 = string36;
        this.long37 = long37;
        this.int38 = int38;
    }
}
