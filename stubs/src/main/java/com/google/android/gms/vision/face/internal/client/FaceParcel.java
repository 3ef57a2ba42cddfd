// Stand-in for GMS com.google.android.gms.vision.face.internal.client.FaceParcel (play-services / firebase, not on the class path here): a SafeParcelable that keeps
// the fields its creator (MultiParcelCreator kind 8) reads.
package com.google.android.gms.vision.face.internal.client;

import android.os.Parcelable;

/**
 * Holds fifteen final values, each set from the constructor argument of the same name, and exposes
 * as CREATOR a parcel creator of kind 8.
 */
public class FaceParcel {
    public static final Parcelable.Creator CREATOR = new app.parcel2.MultiParcelCreator(8);

    public final int field1;
    public final int field2;
    public final float field3;
    public final float field4;
    public final float field5;
    public final float field6;
    public final float field7;
    public final float field8;
    public final float field14;
    public final com.google.android.gms.vision.face.internal.client.LandmarkParcel[] field9;
    public final float field10;
    public final float field11;
    public final float field12;
    public final com.google.android.gms.vision.face.internal.client.zza[] field13;
    public final float field15;

    public FaceParcel(int field1, int field2, float field3, float field4, float field5, float field6, float field7, float field8, float field14, com.google.android.gms.vision.face.internal.client.LandmarkParcel[] field9, float field10, float field11, float field12, com.google.android.gms.vision.face.internal.client.zza[] field13, float field15) {
        this.field1 = field1;
        this.field2 = field2;
        this.field3 = field3;
        this.field4 = field4;
        this.field5 = field5;
        this.field6 = field6;
        this.field7 = field7;
        this.field8 = field8;
        this.field14 = field14;
        this.field9 = field9;
        this.field10 = field10;
        this.field11 = field11;
        this.field12 = field12;
        this.field13 = field13;
        this.field15 = field15;
    }
}
