// Stand-in for GMS com.google.android.gms.measurement.internal.zzai (play-services / firebase, not on the class path here): a SafeParcelable that keeps
// the fields its creator (ParcelableCreator kind 28) reads.
package com.google.android.gms.measurement.internal;

import android.os.Parcelable;

/**
 * Unlike the real SafeParcelable, this stub implements no Parcelable and has no writeToParcel; it
 * only carries the fields.
 */
public class zzai {
    public static final Parcelable.Creator CREATOR = new app.parcelable.creators.ParcelableCreator(28);

    public final String firstText;
    public final String secondText;
    public final com.google.android.gms.measurement.internal.zzpy item;
    public final long firstTime;
    public final boolean flag;
    public final String thirdText;
    public final com.google.android.gms.measurement.internal.zzbj firstEvent;
    public final long secondTime;
    public final com.google.android.gms.measurement.internal.zzbj secondEvent;
    public final long thirdTime;
    public final com.google.android.gms.measurement.internal.zzbj thirdEvent;

    public zzai(String firstText, String secondText, com.google.android.gms.measurement.internal.zzpy item, long firstTime, boolean flag, String thirdText, com.google.android.gms.measurement.internal.zzbj firstEvent, long secondTime, com.google.android.gms.measurement.internal.zzbj secondEvent, long thirdTime, com.google.android.gms.measurement.internal.zzbj thirdEvent) {
        this.firstText = firstText;
        this.secondText = secondText;
        this.item = item;
        this.firstTime = firstTime;
        this.flag = flag;
        this.thirdText = thirdText;
        this.firstEvent = firstEvent;
        this.secondTime = secondTime;
        this.secondEvent = secondEvent;
        this.thirdTime = thirdTime;
        this.thirdEvent = thirdEvent;
    }
}
