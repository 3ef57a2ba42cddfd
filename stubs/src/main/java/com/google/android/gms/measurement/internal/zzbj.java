// Stand-in for GMS com.google.android.gms.measurement.internal.zzbj (play-services / firebase, not on the class path here): a SafeParcelable that keeps
// the fields its creator (MultiParcelCreator kind 1) reads.
package com.google.android.gms.measurement.internal;

import android.os.Parcelable;

public class zzbj {
    public static final Parcelable.Creator CREATOR = new app.parcel.MultiParcelCreator(1);

    public final String string2;
    public final com.google.android.gms.measurement.internal.zzbi bundleWrapper;
    public final String string4;
    public final long long5;

    public zzbj(String string2, com.google.android.gms.measurement.internal.zzbi bundleWrapper, String string4, long long5) {
        this.string2 = string2;
        this.bundleWrapper = bundleWrapper;
        this.string4 = string4;
        this.long5 = long5;
    }
}
