// Stand-in for GMS com.google.android.gms.ads.formats.AdManagerAdViewOptions (play-services / firebase, not on the class path here): a SafeParcelable that keeps
// the fields its creator (ParcelableCreator kind 9) reads.
package com.google.android.gms.ads.formats;

import android.os.IBinder;
import android.os.Parcelable;

public class AdManagerAdViewOptions {
    public static final Parcelable.Creator CREATOR = new app.parcelable.creators.ParcelableCreator(9);

    public final boolean manualImpressionsEnabled;
    public final IBinder delegate;

    public AdManagerAdViewOptions(boolean manualImpressionsEnabled, IBinder delegate) {
        this.manualImpressionsEnabled = manualImpressionsEnabled;
        this.delegate = delegate;
    }
}
