// Stand-in for GMS com.google.android.gms.signin.internal.zak (play-services / firebase, not on the class path here): a SafeParcelable that keeps
// the fields its creator (MultiParcelCreator kind 25) reads.
package com.google.android.gms.signin.internal;

import android.os.Parcelable;

public class zak {
    public static final Parcelable.Creator CREATOR = new app.parcel.MultiParcelCreator(25);

    public final int int1;
    public final com.google.android.gms.common.ConnectionResult connectionResult;
    public final com.google.android.gms.common.internal.zav internalResponse;

    public zak(int int1, com.google.android.gms.common.ConnectionResult connectionResult, com.google.android.gms.common.internal.zav internalResponse) {
        this.int1 = int1;
        this.connectionResult = connectionResult;
        this.internalResponse = internalResponse;
    }
}
