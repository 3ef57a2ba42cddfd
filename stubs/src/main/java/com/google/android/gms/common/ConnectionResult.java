// Stand-in for GMS com.google.android.gms.common.ConnectionResult (play-services / firebase, not on the class path here): a SafeParcelable that keeps
// the fields its creator (ParcelableCreator kind 0) reads.
package com.google.android.gms.common;

import android.app.PendingIntent;
import android.os.Parcelable;

public class ConnectionResult {
    public static final Parcelable.Creator CREATOR = new app.parcelable.creators.ParcelableCreator(0);

    public final int versionCode;
    public final int statusCode;
    public final PendingIntent pendingIntent;
    public final String message;

    public ConnectionResult(int versionCode, int statusCode, PendingIntent pendingIntent, String message) {
        this.versionCode = versionCode;
        this.statusCode = statusCode;
        this.pendingIntent = pendingIntent;
        this.message = message;
    }
}
