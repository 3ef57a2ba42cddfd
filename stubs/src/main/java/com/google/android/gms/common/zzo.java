// Stand-in for GMS com.google.android.gms.common.zzo (play-services / firebase, not on the class path here): a SafeParcelable that keeps
// the fields its creator (ParcelableCreator kind 2) reads.
package com.google.android.gms.common;

import android.os.IBinder;
import android.os.Parcelable;

public class zzo {
    public static final Parcelable.Creator CREATOR = new app.parcelable.creators.ParcelableCreator(2);

    public final String name;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final IBinder binder;
    public final boolean thirdFlag;
    public final boolean fourthFlag;

    public zzo(String name, boolean firstFlag, boolean secondFlag, IBinder binder, boolean thirdFlag, boolean fourthFlag) {
        this.name = name;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.binder = binder;
        this.thirdFlag = thirdFlag;
        this.fourthFlag = fourthFlag;
    }
}
