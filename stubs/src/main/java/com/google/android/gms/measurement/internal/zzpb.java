// Stand-in for GMS com.google.android.gms.measurement.internal.zzpb (play-services / firebase, not on the class path here): a SafeParcelable that keeps
// the fields its creator (MultiParcelCreator kind 5) reads.
package com.google.android.gms.measurement.internal;

import android.os.Parcelable;
import java.util.ArrayList;

public class zzpb {
    public static final Parcelable.Creator CREATOR = new app.parcel.MultiParcelCreator(5);

    public final ArrayList list;

    public zzpb(ArrayList list) {
        this.list = list;
    }
}
