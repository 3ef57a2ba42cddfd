// Stand-in for GMS com.google.android.gms.common.server.FavaDiagnosticsEntity (play-services / firebase, not on the class path here): a SafeParcelable that keeps
// the fields its creator (MultiParcelCreator kind 27) reads.
package com.google.android.gms.common.server;

import android.os.Parcelable;

public class FavaDiagnosticsEntity {
    public static final Parcelable.Creator CREATOR = new app.parcel.MultiParcelCreator(27);

    public final String string2;
    public final int int1;
    public final int int3;

    public FavaDiagnosticsEntity(String string2, int int1, int int3) {
        this.string2 = string2;
        this.int1 = int1;
        this.int3 = int3;
    }
}
