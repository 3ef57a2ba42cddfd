// Stand-in for GMS com.google.android.gms.vision.face.internal.client.LandmarkParcel (play-services / firebase, not on the class path here): a SafeParcelable that keeps
// the fields its creator (MultiParcelCreator kind 10) reads.
package com.google.android.gms.vision.face.internal.client;

import android.os.Parcelable;

public class LandmarkParcel {
    public static final Parcelable.Creator CREATOR = new app.parcel2.MultiParcelCreator(10);

    public final float field2;
    public final float field3;
    public final int field1;
    public final int field4;

    public LandmarkParcel(float field2, float field3, int field1, int field4) {
        this.field2 = field2;
        this.field3 = field3;
        this.field1 = field1;
        this.field4 = field4;
    }
}
