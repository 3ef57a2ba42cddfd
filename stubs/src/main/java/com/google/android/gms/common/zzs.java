// Stand-in for GMS com.google.android.gms.common.zzs (play-services / firebase, not on the class path here): a SafeParcelable that keeps
// the fields its creator (ParcelableCreator kind 4) reads.
package com.google.android.gms.common;

import android.os.IBinder;
import android.os.Parcelable;

public class zzs {
    public static final Parcelable.Creator CREATOR = new app.parcelable.creators.ParcelableCreator(4);

    public final String name;
    public final IBinder binder;
    public final boolean firstFlag;
    public final boolean secondFlag;

    public zzs(String name, IBinder binder, boolean firstFlag, boolean secondFlag) {
        this.name = name;
        this.binder = binder;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
    }
}
