// Stand-in for GMS com.google.android.gms.common.moduleinstall.ModuleInstallResponse (play-services / firebase, not on the class path here): a SafeParcelable that keeps
// the fields its creator (MultiParcelCreator kind 18) reads.
package com.google.android.gms.common.moduleinstall;

import android.os.Parcelable;

public class ModuleInstallResponse {
    public static final Parcelable.Creator CREATOR = new app.parcel.MultiParcelCreator(18);

    public final int int1;
    public final boolean flag2;

    public ModuleInstallResponse(int int1, boolean flag2) {
        this.int1 = int1;
        this.flag2 = flag2;
    }
}
