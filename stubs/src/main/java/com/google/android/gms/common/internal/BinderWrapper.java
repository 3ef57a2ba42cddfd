// Stand-in for GMS basement's BinderWrapper: a parcelable holder of one binder, read from the parcel.
package com.google.android.gms.common.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class BinderWrapper {
    public static final Parcelable.Creator CREATOR = new app.parcelable.creators.ParcelableCreator(23);

    public final IBinder binder;

    public BinderWrapper(Parcel parcel) {
        this.binder = parcel.readStrongBinder();
    }
}
