// Stand-in for GMS com.google.android.gms.signin.internal.zag (play-services / firebase, not on the class path here): a SafeParcelable that keeps
// the fields its creator (MultiParcelCreator kind 23) reads.
package com.google.android.gms.signin.internal;

import android.os.Parcelable;
import java.util.ArrayList;

public class zag {
    public static final Parcelable.Creator CREATOR = new app.parcel.MultiParcelCreator(23);

    public final String string2;
    public final ArrayList list1;

    public zag(String string2, ArrayList list1) {
        this.string2 = string2;
        this.list1 = list1;
    }
}
