// Stand-in for GMS com.google.android.gms.common.moduleinstall.ModuleInstallStatusUpdate (play-services / firebase, not on the class path here): a SafeParcelable that keeps
// the fields its creator (MultiParcelCreator kind 19) reads.
package com.google.android.gms.common.moduleinstall;

import android.os.Parcelable;

public class ModuleInstallStatusUpdate {
    public static final Parcelable.Creator CREATOR = new app.parcel.MultiParcelCreator(19);

    public final int int1;
    public final int int2;
    public final Long long3;
    public final Long long4;
    public final int int5;

    public ModuleInstallStatusUpdate(int int1, int int2, Long long3, Long long4, int int5) {
        this.int1 = int1;
        this.int2 = int2;
        this.long3 = long3;
        this.long4 = long4;
        this.int5 = int5;
    }
}
