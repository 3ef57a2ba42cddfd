// Stand-in for GMS com.google.android.gms.common.internal.ClientIdentity (play-services / firebase, not on the class path here): a SafeParcelable that keeps
// the fields its creator (ParcelableCreator kind 15) reads.
package com.google.android.gms.common.internal;

import android.os.Parcelable;

public class ClientIdentity {
    public static final Parcelable.Creator CREATOR = new app.parcelable.creators.ParcelableCreator(15);

    public final String packageName;
    public final int uid;

    public ClientIdentity(String packageName, int uid) {
        this.packageName = packageName;
        this.uid = uid;
    }
}
