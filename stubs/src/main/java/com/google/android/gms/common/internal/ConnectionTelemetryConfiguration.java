// Stand-in for GMS com.google.android.gms.common.internal.ConnectionTelemetryConfiguration (play-services / firebase, not on the class path here): a SafeParcelable that keeps
// the fields its creator (ParcelableCreator kind 25) reads.
package com.google.android.gms.common.internal;

import android.os.Parcelable;

public class ConnectionTelemetryConfiguration {
    public static final Parcelable.Creator CREATOR = new app.parcelable.creators.ParcelableCreator(25);

    public final com.google.android.gms.common.internal.RootTelemetryConfiguration rootTelemetryConfiguration;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final int[] firstMethods;
    public final int number;
    public final int[] secondMethods;

    public ConnectionTelemetryConfiguration(com.google.android.gms.common.internal.RootTelemetryConfiguration rootTelemetryConfiguration, boolean firstFlag, boolean secondFlag, int[] firstMethods, int number, int[] secondMethods) {
        this.rootTelemetryConfiguration = rootTelemetryConfiguration;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.firstMethods = firstMethods;
        this.number = number;
        this.secondMethods = secondMethods;
    }
}
