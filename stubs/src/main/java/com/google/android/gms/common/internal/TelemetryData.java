// Stand-in for GMS com.google.android.gms.common.internal.TelemetryData (play-services / firebase, not on the class path here): a SafeParcelable that keeps
// the fields its creator (ParcelableCreator kind 16) reads.
package com.google.android.gms.common.internal;

import android.os.Parcelable;
import java.util.ArrayList;

public class TelemetryData {
    public static final Parcelable.Creator CREATOR = new app.parcelable.creators.ParcelableCreator(16);

    public final int code;
    public final ArrayList methodInvocations;

    public TelemetryData(int code, ArrayList methodInvocations) {
        this.code = code;
        this.methodInvocations = methodInvocations;
    }
}
