// Stand-in for GMS com.google.android.gms.clearcut.zzc (play-services / firebase, not on the class path here): a SafeParcelable that keeps
// the fields its creator (MultiParcelCreator kind 18) reads.
package com.google.android.gms.clearcut;

import android.os.Parcelable;

public class zzc {
    public static final Parcelable.Creator CREATOR = new app.parcel2.MultiParcelCreator(18);

    public final boolean field1;
    public final long field2;
    public final long field3;

    public zzc(boolean field1, long field2, long field3) {
        this.field1 = field1;
        this.field2 = field2;
        this.field3 = field3;
    }
}
