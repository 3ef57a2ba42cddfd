// Stand-in for GMS com.google.android.gms.common.moduleinstall.ModuleAvailabilityResponse (play-services / firebase, not on the class path here): a SafeParcelable that keeps
// the fields its creator (MultiParcelCreator kind 16) reads.
package com.google.android.gms.common.moduleinstall;

import android.os.Parcelable;

public class ModuleAvailabilityResponse {
    public static final Parcelable.Creator CREATOR = new app.parcel.MultiParcelCreator(16);

    public final int int2;
    public final boolean flag1;

    public ModuleAvailabilityResponse(int int2, boolean flag1) {
        this.int2 = int2;
        this.flag1 = flag1;
    }
}
