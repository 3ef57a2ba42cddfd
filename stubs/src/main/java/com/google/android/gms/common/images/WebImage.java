// Stand-in for GMS com.google.android.gms.common.images.WebImage (play-services / firebase, not on the class path here): a SafeParcelable that keeps
// the fields its creator (ParcelableCreator kind 5) reads.
package com.google.android.gms.common.images;

import android.net.Uri;
import android.os.Parcelable;

public class WebImage {
    public static final Parcelable.Creator CREATOR = new app.parcelable.creators.ParcelableCreator(5);

    public final int versionCode;
    public final Uri uri;
    public final int width;
    public final int height;

    public WebImage(int versionCode, Uri uri, int width, int height) {
        this.versionCode = versionCode;
        this.uri = uri;
        this.width = width;
        this.height = height;
    }
}
