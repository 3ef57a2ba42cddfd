// Stand-in for GMS com.google.android.gms.vision.face.internal.client.zza (play-services / firebase, not on the class path here): a SafeParcelable that keeps
// the fields its creator (MultiParcelCreator kind 7) reads.
package com.google.android.gms.vision.face.internal.client;

import android.graphics.PointF;
import android.os.Parcelable;

public class zza {
    public static final Parcelable.Creator CREATOR = new app.parcel2.MultiParcelCreator(7);

    public final PointF[] field2;
    public final int field3;

    public zza(PointF[] field2, int field3) {
        this.field2 = field2;
        this.field3 = field3;
    }
}
