// Stand-in for GMS com.google.android.gms.common.data.BitmapTeleporter (play-services / firebase, not on the class path here): a SafeParcelable that keeps
// the fields its creator (ParcelableCreator kind 12) reads.
package com.google.android.gms.common.data;

import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

public class BitmapTeleporter {
    public static final Parcelable.Creator CREATOR = new app.parcelable.creators.ParcelableCreator(12);

    public final int versionCode;
    public final ParcelFileDescriptor parcelFileDescriptor;
    public final int typeCode;

    public BitmapTeleporter(int versionCode, ParcelFileDescriptor parcelFileDescriptor, int typeCode) {
        this.versionCode = versionCode;
        this.parcelFileDescriptor = parcelFileDescriptor;
        this.typeCode = typeCode;
    }
}
