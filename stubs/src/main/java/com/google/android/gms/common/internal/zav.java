// Stand-in for GMS com.google.android.gms.common.internal.zav (play-services / firebase, not on the class path here): a SafeParcelable that keeps
// the fields its creator (ParcelableCreator kind 19) reads.
package com.google.android.gms.common.internal;

import android.os.IBinder;
import android.os.Parcelable;

public class zav {
    public static final Parcelable.Creator CREATOR = new app.parcelable.creators.ParcelableCreator(19);

    public final int versionCode;
    public final IBinder binder;
    public final com.google.android.gms.common.ConnectionResult connectionResult;
    public final boolean firstFlag;
    public final boolean secondFlag;

    public zav(int versionCode, IBinder binder, com.google.android.gms.common.ConnectionResult connectionResult, boolean firstFlag, boolean secondFlag) {
        this.versionCode = versionCode;
        this.binder = binder;
        this.connectionResult = connectionResult;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
    }
}
