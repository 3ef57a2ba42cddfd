// Stand-in for GMS basement's GetServiceRequest: what a client sends the Play services broker. C..P are its
// fields in SafeParcel order (C version, D service id, E client version, F calling package, G binder, H scopes,
// I extras, J account, K default features, L API features, M, N, O, P attribution tag); Q and R are the empty
// defaults for scopes and features.
package com.google.android.gms.common.internal;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;

public final class GetServiceRequest implements Parcelable {
    public static final Parcelable.Creator CREATOR = new app.parcelable.creators.ParcelableCreator(26);
    public static final Scope[] Q = new Scope[0];
    public static final Feature[] R = new Feature[0];

    public final int C;
    public final int D;
    public final int E;
    public final String F;
    public final IBinder G;
    public final Scope[] H;
    public final Bundle I;
    public final Account J;
    public final Feature[] K;
    public final Feature[] L;
    public final boolean M;
    public final int N;
    public final boolean O;
    public final String P;

    public GetServiceRequest(int versionCode, int serviceId, int clientVersion, String callingPackage, IBinder binder,
                             Scope[] scopes, Bundle extras, Account account, Feature[] defaultFeatures,
                             Feature[] apiFeatures, boolean firstFlag, int number, boolean secondFlag,
                             String attributionTag) {
        this.C = versionCode;
        this.D = serviceId;
        this.E = clientVersion;
        this.F = callingPackage;
        this.G = binder;
        this.H = scopes;
        this.I = extras;
        this.J = account;
        this.K = defaultFeatures;
        this.L = apiFeatures;
        this.M = firstFlag;
        this.N = number;
        this.O = secondFlag;
        this.P = attributionTag;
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
