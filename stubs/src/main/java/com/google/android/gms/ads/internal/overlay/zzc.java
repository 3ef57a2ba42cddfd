// Stand-in for GMS com.google.android.gms.ads.internal.overlay.zzc (play-services / firebase, not on the class path here): a SafeParcelable that keeps
// the fields its creator (MultiParcelCreator kind 14) reads.
package com.google.android.gms.ads.internal.overlay;

import android.content.Intent;
import android.os.IBinder;
import android.os.Parcelable;

public class zzc {
    public static final Parcelable.Creator CREATOR = new app.parcel.MultiParcelCreator(14);

    public final String string2;
    public final String string3;
    public final String string4;
    public final String string5;
    public final String string6;
    public final String string7;
    public final String string8;
    public final Intent intent;
    public final IBinder binder;
    public final boolean flag11;

    public zzc(String string2, String string3, String string4, String string5, String string6, String string7, String string8, Intent intent, IBinder binder, boolean flag11) {
        this.string2 = string2;
        this.string3 = string3;
        this.string4 = string4;
        this.string5 = string5;
        this.string6 = string6;
        this.string7 = string7;
        this.string8 = string8;
        this.intent = intent;
        this.binder = binder;
        this.flag11 = flag11;
    }
}
