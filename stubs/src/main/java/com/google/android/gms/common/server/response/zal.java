// Stand-in for GMS com.google.android.gms.common.server.response.zal (play-services / firebase, not on the class path here): a SafeParcelable that keeps
// the fields its creator (MultiParcelCreator kind 4) reads.
package com.google.android.gms.common.server.response;

import android.os.Parcelable;
import java.util.ArrayList;

public class zal {
    public static final Parcelable.Creator CREATOR = new app.parcel2.MultiParcelCreator(4);

    public final int field1;
    public final String field2;
    public final ArrayList field3;

    public zal(int field1, String field2, ArrayList field3) {
        this.field1 = field1;
        this.field2 = field2;
        this.field3 = field3;
    }
}
