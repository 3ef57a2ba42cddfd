// Stand-in for GMS com.google.android.gms.clearcut.zze (play-services / firebase, not on the class path here): a SafeParcelable that keeps
// the fields its creator (MultiParcelCreator kind default) reads.
package com.google.android.gms.clearcut;

import android.os.Parcelable;

public class zze {
    public static final Parcelable.Creator CREATOR = new app.parcel2.MultiParcelCreator(19);

    public final com.google.android.gms.internal.clearcut.zzr field2;
    public final byte[] field3;
    public final int[] field4;
    public final String[] field5;
    public final int[] field6;
    public final byte[][] field7;
    public final boolean field8;
    public final com.google.android.gms.phenotype.ExperimentTokens[] field9;

    public zze(com.google.android.gms.internal.clearcut.zzr field2, byte[] field3, int[] field4, String[] field5, int[] field6, byte[][] field7, boolean field8, com.google.android.gms.phenotype.ExperimentTokens[] field9) {
        this.field2 = field2;
        this.field3 = field3;
        this.field4 = field4;
        this.field5 = field5;
        this.field6 = field6;
        this.field7 = field7;
        this.field8 = field8;
        this.field9 = field9;
    }
}
