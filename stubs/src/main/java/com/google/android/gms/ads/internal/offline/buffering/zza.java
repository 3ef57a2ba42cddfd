// Stand-in for GMS com.google.android.gms.ads.internal.offline.buffering.zza (play-services / firebase, not on the class path here): a SafeParcelable that keeps
// the fields its creator (MultiParcelCreator kind 10) reads.
package com.google.android.gms.ads.internal.offline.buffering;

import android.os.Parcelable;

public class zza {
    public static final Parcelable.Creator CREATOR = new app.parcel.MultiParcelCreator(10);

    public final String string1;
    public final String string2;
    public final String string3;

    public zza(String string1, String string2, String string3) {
        this.string1 = string1;
        this.string2 = string2;
        this.string3 = string3;
    }
}
