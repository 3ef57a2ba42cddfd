// Stand-in for GMS com.google.android.gms.appset.zza (play-services / firebase, not on the class path here): a SafeParcelable that keeps
// the fields its creator (MultiParcelCreator kind 12) reads.
package com.google.android.gms.appset;

import android.os.Parcelable;

public class zza {
    public static final Parcelable.Creator CREATOR = new app.parcel2.MultiParcelCreator(12);

    public final String field1;
    public final String field2;

    public zza(String field1, String field2) {
        this.field1 = field1;
        this.field2 = field2;
    }
}
