// Stand-in for GMS com.google.android.gms.common.internal.zzal (play-services / firebase, not on the class path here): a SafeParcelable that keeps
// the fields its creator (ParcelableCreator kind 22) reads.
package com.google.android.gms.common.internal;

import android.os.Parcelable;

public class zzal {
    public static final Parcelable.Creator CREATOR = new app.parcelable.creators.ParcelableCreator(22);

    public final int number;

    public zzal(int number) {
        this.number = number;
    }
}
