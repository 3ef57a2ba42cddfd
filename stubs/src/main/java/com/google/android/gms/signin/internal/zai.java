// Stand-in for GMS com.google.android.gms.signin.internal.zai (play-services / firebase, not on the class path here): a SafeParcelable that keeps
// the fields its creator (MultiParcelCreator kind 24) reads.
package com.google.android.gms.signin.internal;

import android.os.Parcelable;

public class zai {
    public static final Parcelable.Creator CREATOR = new app.parcel.MultiParcelCreator(24);

    public final int int1;
    public final com.google.android.gms.common.internal.zat internalRequest;

    public zai(int int1, com.google.android.gms.common.internal.zat internalRequest) {
        this.int1 = int1;
        this.internalRequest = internalRequest;
    }
}
