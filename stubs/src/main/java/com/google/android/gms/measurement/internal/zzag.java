// Stand-in for GMS com.google.android.gms.measurement.internal.zzag (play-services / firebase, not on the class path here): a SafeParcelable that keeps
// the fields its creator (ParcelableCreator kind 27) reads.
package com.google.android.gms.measurement.internal;

import android.os.Parcelable;

public class zzag {
    public static final Parcelable.Creator CREATOR = new app.parcelable.creators.ParcelableCreator(27);

    public final int number;
    public final long firstTime;
    public final long secondTime;

    public zzag(int number, long firstTime, long secondTime) {
        this.number = number;
        this.firstTime = firstTime;
        this.secondTime = secondTime;
    }
}
