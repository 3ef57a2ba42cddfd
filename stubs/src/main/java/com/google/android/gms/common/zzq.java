// Stand-in for GMS com.google.android.gms.common.zzq (play-services / firebase, not on the class path here): a SafeParcelable that keeps
// the fields its creator (ParcelableCreator kind 3) reads.
package com.google.android.gms.common;

import android.os.Parcelable;

public class zzq {
    public static final Parcelable.Creator CREATOR = new app.parcelable.creators.ParcelableCreator(3);

    public final int firstNumber;
    public final int secondNumber;
    public final String name;
    public final boolean flag;

    public zzq(int firstNumber, int secondNumber, String name, boolean flag) {
        this.firstNumber = firstNumber;
        this.secondNumber = secondNumber;
        this.name = name;
        this.flag = flag;
    }
}
