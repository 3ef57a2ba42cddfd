// Stand-in for GMS com.google.android.gms.ads.internal.zzl (play-services / firebase, not on the class path here): a SafeParcelable that keeps
// the fields its creator (ParcelableCreator kind 14) reads.
package com.google.android.gms.ads.internal;

import android.os.Parcelable;

public class zzl {
    public static final Parcelable.Creator CREATOR = new app.parcelable.creators.ParcelableCreator(14);

    public final boolean firstFlag;
    public final boolean secondFlag;
    public final String name;
    public final boolean thirdFlag;
    public final float value;
    public final int number;
    public final boolean fourthFlag;
    public final boolean fifthFlag;
    public final boolean sixthFlag;

    public zzl(boolean firstFlag, boolean secondFlag, String name, boolean thirdFlag, float value, int number, boolean fourthFlag, boolean fifthFlag, boolean sixthFlag) {
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.name = name;
        this.thirdFlag = thirdFlag;
        this.value = value;
        this.number = number;
        this.fourthFlag = fourthFlag;
        this.fifthFlag = fifthFlag;
        this.sixthFlag = sixthFlag;
    }
}
