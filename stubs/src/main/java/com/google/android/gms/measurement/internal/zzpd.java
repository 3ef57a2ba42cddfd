// Stand-in for GMS com.google.android.gms.measurement.internal.zzpd (play-services / firebase, not on the class path here): a SafeParcelable that keeps
// the fields its creator (MultiParcelCreator kind 6) reads.
package com.google.android.gms.measurement.internal;

import android.os.Parcelable;
import java.util.ArrayList;

public class zzpd {
    public static final Parcelable.Creator CREATOR = new app.parcel.MultiParcelCreator(6);

    public final ArrayList list;

    public zzpd(java.util.List list) {
        this(new ArrayList(list));
    }

    public zzpd(ArrayList list) {
        this.list = list;
    }
}
