// Stand-in for GMS' parcel helper Codecs (zzc): writeParcelable writes a bundle (with its presence flag),
// writeStrongInterface a binder.
package com.google.android.gms.internal.ads;

import android.os.Bundle;
import android.os.IInterface;
import android.os.Parcel;

public final class Codecs {
    private Codecs() {
    }

    public static void writeParcelable(Parcel parcel, Bundle bundle) {
        if (bundle == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            bundle.writeToParcel(parcel, 0);
        }
    }

    public static void writeStrongInterface(Parcel parcel, IInterface value) {
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }
}
