// Stand-in for GMS com.google.android.gms.common.server.response.zan (play-services / firebase, not on the class path here): a SafeParcelable that keeps
// the fields its creator (MultiParcelCreator kind 3) reads.
package com.google.android.gms.common.server.response;

import android.os.Parcelable;
import java.util.ArrayList;

public class zan {
    public static final Parcelable.Creator CREATOR = new app.parcel2.MultiParcelCreator(3);

    public final int field1;
    public final String field3;
    public final ArrayList field2;

    public zan(int field1, String field3, ArrayList field2) {
        this.field1 = field1;
        this.field3 = field3;
        this.field2 = field2;
    }
}
