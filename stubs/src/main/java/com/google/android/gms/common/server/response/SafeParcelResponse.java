// Stand-in for GMS com.google.android.gms.common.server.response.SafeParcelResponse (play-services / firebase, not on the class path here): a SafeParcelable that keeps
// the fields its creator (MultiParcelCreator kind 5) reads.
package com.google.android.gms.common.server.response;

import android.os.Parcel;
import android.os.Parcelable;

public class SafeParcelResponse {
    public static final Parcelable.Creator CREATOR = new app.parcel2.MultiParcelCreator(5);

    public final int field1;
    public final Parcel field2;
    public final com.google.android.gms.common.server.response.zan field3;

    public SafeParcelResponse(int field1, Parcel field2, com.google.android.gms.common.server.response.zan field3) {
        this.field1 = field1;
        this.field2 = field2;
        this.field3 = field3;
    }
}
