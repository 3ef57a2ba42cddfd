// Stand-in for GMS com.google.android.gms.phenotype.ExperimentTokens (play-services / firebase, not on the class path here): a SafeParcelable that keeps
// the fields its creator (MultiParcelCreator kind 12) reads.
package com.google.android.gms.phenotype;

import android.os.Parcelable;

public class ExperimentTokens {
    public static final Parcelable.Creator CREATOR = new app.parcel.MultiParcelCreator(12);

    public final String string2;
    public final byte[] bytes3;
    public final byte[][] byteArrays4;
    public final byte[][] byteArrays5;
    public final byte[][] byteArrays6;
    public final byte[][] byteArrays7;
    public final int[] ints8;
    public final byte[][] byteArrays9;

    public ExperimentTokens(String string2, byte[] bytes3, byte[][] byteArrays4, byte[][] byteArrays5, byte[][] byteArrays6, byte[][] byteArrays7, int[] ints8, byte[][] byteArrays9) {
        this.string2 = string2;
        this.bytes3 = bytes3;
        this.byteArrays4 = byteArrays4;
        this.byteArrays5 = byteArrays5;
        this.byteArrays6 = byteArrays6;
        this.byteArrays7 = byteArrays7;
        this.ints8 = ints8;
        this.byteArrays9 = byteArrays9;
    }
}
