// Stand-in for GMS basement's GetServiceRequest: what a client sends the Play services broker, its fields in
// SafeParcel order (1 version, 2 service id, 3 client version, 4 calling package, 5 binder, 6 scopes, 7 extras,
// 8 account, 10 default features, 11 API features, 12, 13, 14, 15 attribution tag); EMPTY_SCOPES and
// EMPTY_FEATURES are the empty defaults for scopes and features.
package com.google.android.gms.common.internal;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;

/**
 * The constructor stores every argument as given, so null scopes, extras or features stay null in
 * this stub, while the library's GetServiceRequest replaces them with the empty scope and feature
 * arrays and an empty Bundle.
 */
public final class GetServiceRequest implements Parcelable {
    public static final Parcelable.Creator CREATOR = new app.parcelable.creators.ParcelableCreator(26);
    public static final Scope[] EMPTY_SCOPES = new Scope[0];
    public static final Feature[] EMPTY_FEATURES = new Feature[0];

    public final int versionCode;
    public final int serviceId;
    public final int clientVersion;
    public final String callingPackage;
    public final IBinder binder;
    public final Scope[] scopes;
    public final Bundle extras;
    public final Account account;
    public final Feature[] defaultFeatures;
    public final Feature[] apiFeatures;
    public final boolean firstFlag;
    public final int number;
    public final boolean secondFlag;
    public final String attributionTag;

    public GetServiceRequest(int versionCode, int serviceId, int clientVersion, String callingPackage, IBinder binder,
                             Scope[] scopes, Bundle extras, Account account, Feature[] defaultFeatures,
                             Feature[] apiFeatures, boolean firstFlag, int number, boolean secondFlag,
                             String attributionTag) {
        this.versionCode = versionCode;
        this.serviceId = serviceId;
        this.clientVersion = clientVersion;
        this.callingPackage = callingPackage;
        this.binder = binder;
        this.scopes = scopes;
        this.extras = extras;
        this.account = account;
        this.defaultFeatures = defaultFeatures;
        this.apiFeatures = apiFeatures;
        this.firstFlag = firstFlag;
        this.number = number;
        this.secondFlag = secondFlag;
        this.attributionTag = attributionTag;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        app.parcelable.creators.ParcelableCreator.writeToParcel(this, parcel, flags);
    }
}
