// Stand-in for GMS com.google.android.gms.common.server.converter.zaa (play-services / firebase, not on the class path here): a SafeParcelable that keeps
// the fields its creator (MultiParcelCreator kind default) reads.
package com.google.android.gms.common.server.converter;

import android.os.Parcelable;

public class zaa {
    public static final Parcelable.Creator CREATOR = new app.parcel.MultiParcelCreator(29);

    public final int int1;
    public final com.google.android.gms.common.server.converter.StringToIntConverter converter;

    public zaa(int int1, com.google.android.gms.common.server.converter.StringToIntConverter converter) {
        this.int1 = int1;
        this.converter = converter;
    }
}
