// Stand-in for play-services-clearcut's PlayLoggerContext (zzr), read in its SafeParcel layout (2 package name,
// 3 package version code, 4 log source, 5 upload account, 6 logging id, 7 log Android id, 8 log source name,
// 9 anonymous, 10 QoS tier).
package com.google.android.gms.internal.clearcut;

import android.os.Parcel;
import android.os.Parcelable;

import deserialization.SafeParcelReader;

/**
 * Unlike the real PlayLoggerContext, a SafeParcelable that can also write itself to a parcel, this
 * stub implements no Parcelable and has no writeToParcel, so it can only be read through CREATOR.
 */
public final class zzr {
    public final String packageName;
    public final int packageVersionCode;
    public final int logSource;
    public final String uploadAccountName;
    public final String loggingId;
    public final boolean logAndroidId;
    public final String logSourceName;
    public final boolean isAnonymous;
    public final int qosTier;

    public zzr(String packageName, int packageVersionCode, int logSource, String uploadAccountName, String loggingId,
               boolean logAndroidId, String logSourceName, boolean isAnonymous, int qosTier) {
        this.packageName = packageName;
        this.packageVersionCode = packageVersionCode;
        this.logSource = logSource;
        this.uploadAccountName = uploadAccountName;
        this.loggingId = loggingId;
        this.logAndroidId = logAndroidId;
        this.logSourceName = logSourceName;
        this.isAnonymous = isAnonymous;
        this.qosTier = qosTier;
    }

    public static final Parcelable.Creator<zzr> CREATOR = new Parcelable.Creator<zzr>() {
        @Override
        public zzr createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            String packageName = null, uploadAccountName = null, loggingId = null, logSourceName = null;
            int packageVersionCode = 0, logSource = 0, qosTier = 0;
            boolean logAndroidId = true, isAnonymous = false;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                switch ((char) header) {
                    case 2: packageName = SafeParcelReader.createString(parcel, header); break;
                    case 3: packageVersionCode = SafeParcelReader.readInt(parcel, header); break;
                    case 4: logSource = SafeParcelReader.readInt(parcel, header); break;
                    case 5: uploadAccountName = SafeParcelReader.createString(parcel, header); break;
                    case 6: loggingId = SafeParcelReader.createString(parcel, header); break;
                    case 7: logAndroidId = SafeParcelReader.readBoolean(parcel, header); break;
                    case 8: logSourceName = SafeParcelReader.createString(parcel, header); break;
                    case 9: isAnonymous = SafeParcelReader.readBoolean(parcel, header); break;
                    case 10: qosTier = SafeParcelReader.readInt(parcel, header); break;
                    default: SafeParcelReader.skipUnknownField(parcel, header); break;
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new zzr(packageName, packageVersionCode, logSource, uploadAccountName, loggingId, logAndroidId,
                    logSourceName, isAnonymous, qosTier);
        }

        @Override
        public zzr[] newArray(int size) {
            return new zzr[size];
        }
    };
}
