// Stand-in for GMS com.google.android.gms.appset.zzc (play-services / firebase, not on the class path here): a SafeParcelable that keeps
// the fields its creator (MultiParcelCreator kind 13) reads.
package com.google.android.gms.appset;

import android.os.Parcelable;

public class zzc {
    public static final Parcelable.Creator CREATOR = new app.parcel2.MultiParcelCreator(13);

    public final String field1;
    public final int field2;

    public zzc(String field1, int field2) {
        this.field1 = field1;
        this.field2 = field2;
    }
}
