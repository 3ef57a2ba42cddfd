// Stand-in for GMS basement's Feature: a named API feature and its version (-1 when not given); written and read
// in the SafeParcel layout (1 name, 2 old version, 3 version) by ParcelableCreator kind 1.
package com.google.android.gms.common;

import android.os.Parcel;
import android.os.Parcelable;

import serialization.SafeParcelWriter;

public class Feature implements Parcelable {
    public static final Parcelable.Creator CREATOR = new app.parcelable.creators.ParcelableCreator(1);

    public final String name;
    public final long version;
    public final int oldVersion;

    public Feature(String name, long version, int oldVersion) {
        this.name = name;
        this.version = version;
        this.oldVersion = oldVersion;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeString(parcel, 1, name);
        SafeParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(oldVersion);
        SafeParcelWriter.writeHeader(parcel, 3, 8);
        parcel.writeLong(version);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
