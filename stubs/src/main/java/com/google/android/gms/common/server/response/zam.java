// Stand-in for GMS com.google.android.gms.common.server.response.zam (play-services / firebase, not on the class path here): a SafeParcelable that keeps
// the fields its creator (MultiParcelCreator kind 2) reads.
package com.google.android.gms.common.server.response;

import android.os.Parcelable;

public class zam {
    public static final Parcelable.Creator CREATOR = new app.parcel2.MultiParcelCreator(2);

    public final int field1;
    public final String field2;
    public final com.google.android.gms.common.server.response.FastJsonResponse.Field field3;

    public zam(int field1, String field2, com.google.android.gms.common.server.response.FastJsonResponse.Field field3) {
        this.field1 = field1;
        this.field2 = field2;
        this.field3 = field3;
    }
}
