// Stand-in for GMS com.google.android.gms.common.server.converter.zac (play-services / firebase, not on the class path here): a SafeParcelable that keeps
// the fields its creator (MultiParcelCreator kind 1) reads.
package com.google.android.gms.common.server.converter;

import android.os.Parcelable;

public class zac {
    public static final Parcelable.Creator CREATOR = new app.parcel2.MultiParcelCreator(1);

    public final String field2;
    public final int field1;
    public final int field3;

    public zac(String field2, int field1, int field3) {
        this.field2 = field2;
        this.field1 = field1;
        this.field3 = field3;
    }
}
