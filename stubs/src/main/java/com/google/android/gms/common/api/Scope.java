// Stand-in for GMS basement's Scope: an OAuth scope URI, in the SafeParcel layout (1 version code, 2 scope URI).
package com.google.android.gms.common.api;

import android.os.Parcel;
import android.os.Parcelable;

import deserialization.SafeParcelReader;
import serialization.SafeParcelWriter;

/**
 * There is no equals or hashCode here, so two scopes with one URI are unequal, unlike in the real
 * class.
 */
public final class Scope implements Parcelable {
    public final int versionCode;
    public final String scopeUri;

    /**
     * Accepts a null or empty URI, which the real constructor rejects.
     */
    public Scope(int versionCode, String scopeUri) {
        this.versionCode = versionCode;
        this.scopeUri = scopeUri;
    }

    public static final Parcelable.Creator<Scope> CREATOR = new Parcelable.Creator<Scope>() {
        @Override
        public Scope createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            int versionCode = 0;
            String scopeUri = null;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                switch ((char) header) {
                    case 1:
                        versionCode = SafeParcelReader.readInt(parcel, header);
                        break;
                    case 2:
                        scopeUri = SafeParcelReader.createString(parcel, header);
                        break;
                    default:
                        SafeParcelReader.skipUnknownField(parcel, header);
                        break;
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new Scope(versionCode, scopeUri);
        }

        @Override
        public Scope[] newArray(int size) {
            return new Scope[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(versionCode);
        SafeParcelWriter.writeString(parcel, 2, scopeUri);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
