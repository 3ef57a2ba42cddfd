// Stand-in for GMS com.google.android.gms.signin.internal.zaa (play-services / firebase, not on the class path here): a SafeParcelable that keeps
// the fields its creator (MultiParcelCreator kind 22) reads.
package com.google.android.gms.signin.internal;

import android.content.Intent;
import android.os.Parcelable;

public class zaa {
    public static final Parcelable.Creator CREATOR = new app.parcel.MultiParcelCreator(22);

    public final int int1;
    public final int int2;
    public final Intent intent;

    public zaa(int int1, int int2, Intent intent) {
        this.int1 = int1;
        this.int2 = int2;
        this.intent = intent;
    }
}
