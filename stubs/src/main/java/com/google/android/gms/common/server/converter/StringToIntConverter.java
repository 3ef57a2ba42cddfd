// Stand-in for GMS com.google.android.gms.common.server.converter.StringToIntConverter (play-services / firebase, not on the class path here): a SafeParcelable that keeps
// the fields its creator (MultiParcelCreator kind 0) reads.
package com.google.android.gms.common.server.converter;

import android.os.Parcelable;
import java.util.ArrayList;

public class StringToIntConverter {
    public static final Parcelable.Creator CREATOR = new app.parcel2.MultiParcelCreator(0);

    public final int field1;
    public final ArrayList field2;

    public StringToIntConverter(int field1, ArrayList field2) {
        this.field1 = field1;
        this.field2 = field2;
    }
}
