// Stand-in for GMS com.google.android.gms.common.internal.MethodInvocation (play-services / firebase, not on the class path here): a SafeParcelable that keeps
// the fields its creator (ParcelableCreator kind 17) reads.
package com.google.android.gms.common.internal;

import android.os.Parcelable;

/**
 * Unlike the library's SafeParcelable MethodInvocation, this stub implements no Parcelable and has
 * no writeToParcel, so it cannot be written back.
 */
public class MethodInvocation {
    public static final Parcelable.Creator CREATOR = new app.parcelable.creators.ParcelableCreator(17);

    public final int methodKey;
    public final int resultStatusCode;
    public final int connectionResultCode;
    public final long startTime;
    public final long endTime;
    public final String callingModule;
    public final String callingEntryPoint;
    public final int serviceId;
    public final int latency;

    public MethodInvocation(int methodKey, int resultStatusCode, int connectionResultCode, long startTime, long endTime, String callingModule, String callingEntryPoint, int serviceId, int latency) {
        this.methodKey = methodKey;
        this.resultStatusCode = resultStatusCode;
        this.connectionResultCode = connectionResultCode;
        this.startTime = startTime;
        this.endTime = endTime;
        this.callingModule = callingModule;
        this.callingEntryPoint = callingEntryPoint;
        this.serviceId = serviceId;
        this.latency = latency;
    }
}
