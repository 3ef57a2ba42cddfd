// Stand-in for GMS com.google.android.gms.common.internal.zax (play-services / firebase, not on the class path here): a SafeParcelable that keeps
// the fields its creator (ParcelableCreator kind 20) reads.
package com.google.android.gms.common.internal;

import android.os.Parcelable;

public class zax {
    public static final Parcelable.Creator CREATOR = new app.parcelable.creators.ParcelableCreator(20);

    public final int versionCode;
    public final int firstNumber;
    public final int secondNumber;
    public final com.google.android.gms.common.api.Scope[] scopes;

    public zax(int versionCode, int firstNumber, int secondNumber, com.google.android.gms.common.api.Scope[] scopes) {
        this.versionCode = versionCode;
        this.firstNumber = firstNumber;
        this.secondNumber = secondNumber;
        this.scopes = scopes;
    }
}
