// Stand-in for GMS com.google.android.gms.ads.internal.util.client.VersionInfoParcel (play-services / firebase, not on the class path here): a SafeParcelable that keeps
// the fields its creator (MultiParcelCreator kind 26) reads.
package com.google.android.gms.ads.internal.util.client;

import android.os.Parcelable;

public class VersionInfoParcel {
    public static final Parcelable.Creator CREATOR = new app.parcel.MultiParcelCreator(26);

    public final String string2;
    public final int int3;
    public final int int4;
    public final boolean flag5;
    public final boolean flag6;

    public VersionInfoParcel(String string2, int int3, int int4, boolean flag5, boolean flag6) {
        this.string2 = string2;
        this.int3 = int3;
        this.int4 = int4;
        this.flag5 = flag5;
        this.flag6 = flag6;
    }
}
