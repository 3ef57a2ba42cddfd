// Stand-in for GMS com.google.android.gms.vision.face.internal.client.zzf (play-services / firebase, not on the class path here): a SafeParcelable that keeps
// the fields its creator (MultiParcelCreator kind 9) reads.
package com.google.android.gms.vision.face.internal.client;

import android.os.Parcelable;

public class zzf {
    public static final Parcelable.Creator CREATOR = new app.parcel2.MultiParcelCreator(9);

    public int C;
    public int D;
    public int E;
    public boolean F;
    public boolean G;
    public float H;

    public zzf() {
    }
}
