// Stand-in for GMS com.google.android.gms.common.moduleinstall.ModuleInstallIntentResponse (play-services / firebase, not on the class path here): a SafeParcelable that keeps
// the fields its creator (MultiParcelCreator kind 17) reads.
package com.google.android.gms.common.moduleinstall;

import android.app.PendingIntent;
import android.os.Parcelable;

public class ModuleInstallIntentResponse {
    public static final Parcelable.Creator CREATOR = new app.parcel.MultiParcelCreator(17);

    public final PendingIntent pendingIntent;

    public ModuleInstallIntentResponse(PendingIntent pendingIntent) {
        this.pendingIntent = pendingIntent;
    }
}
