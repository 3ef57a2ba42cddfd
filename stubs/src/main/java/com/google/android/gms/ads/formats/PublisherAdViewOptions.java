// Stand-in for GMS com.google.android.gms.ads.formats.PublisherAdViewOptions (play-services / firebase, not on the class path here): a SafeParcelable that keeps
// the fields its creator (ParcelableCreator kind 10) reads.
package com.google.android.gms.ads.formats;

import android.os.IBinder;
import android.os.Parcelable;

public class PublisherAdViewOptions {
    public static final Parcelable.Creator CREATOR = new app.parcelable.creators.ParcelableCreator(10);

    public final boolean manualImpressionsEnabled;
    public final IBinder firstDelegate;
    public final IBinder secondDelegate;

    public PublisherAdViewOptions(boolean manualImpressionsEnabled, IBinder firstDelegate, IBinder secondDelegate) {
        this.manualImpressionsEnabled = manualImpressionsEnabled;
        this.firstDelegate = firstDelegate;
        this.secondDelegate = secondDelegate;
    }
}
