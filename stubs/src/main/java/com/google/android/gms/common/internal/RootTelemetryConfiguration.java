// Stand-in for GMS com.google.android.gms.common.internal.RootTelemetryConfiguration (play-services / firebase, not on the class path here): a SafeParcelable that keeps
// the fields its creator (ParcelableCreator kind 21) reads.
package com.google.android.gms.common.internal;

import android.os.Parcelable;

public class RootTelemetryConfiguration {
    public static final Parcelable.Creator CREATOR = new app.parcelable.creators.ParcelableCreator(21);

    public final int versionCode;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final int firstNumber;
    public final int secondNumber;

    public RootTelemetryConfiguration(int versionCode, boolean firstFlag, boolean secondFlag, int firstNumber, int secondNumber) {
        this.versionCode = versionCode;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.firstNumber = firstNumber;
        this.secondNumber = secondNumber;
    }
}
