// Stand-in for GMS com.google.android.gms.phenotype.Configuration (play-services / firebase, not on the class path here): a SafeParcelable that keeps
// the fields its creator (MultiParcelCreator kind 11) reads.
package com.google.android.gms.phenotype;

import android.os.Parcelable;

public class Configuration {
    public static final Parcelable.Creator CREATOR = new app.parcel.MultiParcelCreator(11);

    public final int int2;
    public final com.google.android.gms.phenotype.zzi[] entries;
    public final String[] strings4;

    public Configuration(int int2, com.google.android.gms.phenotype.zzi[] entries, String[] strings4) {
        this.int2 = int2;
        this.entries = entries;
        this.strings4 = strings4;
    }
}
