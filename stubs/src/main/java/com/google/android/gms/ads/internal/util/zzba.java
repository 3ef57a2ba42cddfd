// Stand-in for GMS com.google.android.gms.ads.internal.util.zzba (play-services / firebase, not on the class path here): a SafeParcelable that keeps
// the fields its creator (MultiParcelCreator kind 20) reads.
package com.google.android.gms.ads.internal.util;

import android.os.Parcelable;

public class zzba {
    public static final Parcelable.Creator CREATOR = new app.parcel.MultiParcelCreator(20);

    public final String string1;
    public final int int2;

    public zzba(String string1, int int2) {
        this.string1 = string1;
        this.int2 = int2;
    }
}
