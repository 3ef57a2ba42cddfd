// Stand-in for GMS com.google.android.gms.common.moduleinstall.internal.ApiFeatureRequest (play-services / firebase, not on the class path here): a SafeParcelable that keeps
// the fields its creator (MultiParcelCreator kind 21) reads.
package com.google.android.gms.common.moduleinstall.internal;

import android.os.Parcelable;
import java.util.ArrayList;

public class ApiFeatureRequest {
    public static final Parcelable.Creator CREATOR = new app.parcel.MultiParcelCreator(21);

    public final ArrayList features;
    public final boolean flag2;
    public final String string3;
    public final String string4;

    public ApiFeatureRequest(ArrayList features, boolean flag2, String string3, String string4) {
        this.features = features;
        this.flag2 = flag2;
        this.string3 = string3;
        this.string4 = string4;
    }
}
