// Stand-in for GMS basement's Scope: an OAuth scope URI, in the SafeParcel layout (1 version code, 2 scope URI).
package com.google.android.gms.common.api;

import android.os.Parcel;
import android.os.Parcelable;

import deserialization.AnalyticsLogger;
import serialization.AdBannerLoader;

public final class Scope implements Parcelable {
    public final int versionCode;
    public final String scopeUri;

    public Scope(int versionCode, String scopeUri) {
        this.versionCode = versionCode;
        this.scopeUri = scopeUri;
    }

    public static final Parcelable.Creator<Scope> CREATOR = new Parcelable.Creator<Scope>() {
        @Override
        public Scope createFromParcel(Parcel parcel) {
            int end = AnalyticsLogger.validateObjectHeader(parcel);
            int versionCode = 0;
            String scopeUri = null;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                switch ((char) header) {
                    case 1:
                        versionCode = AnalyticsLogger.readInt(parcel, header);
                        break;
                    case 2:
                        scopeUri = AnalyticsLogger.createString(parcel, header);
                        break;
                    default:
                        AnalyticsLogger.skipUnknownField(parcel, header);
                        break;
                }
            }
            AnalyticsLogger.ensureAtEnd(parcel, end);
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
        int start = AdBannerLoader.beginObjectHeader(parcel, 20293);
        AdBannerLoader.writeHeader(parcel, 1, 4);
        parcel.writeInt(versionCode);
        AdBannerLoader.writeString(parcel, 2, scopeUri);
        AdBannerLoader.finishObjectHeader(parcel, start);
    }
}
