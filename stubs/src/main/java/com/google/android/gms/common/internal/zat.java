// Stand-in for GMS com.google.android.gms.common.internal.zat (play-services / firebase, not on the class path here): a SafeParcelable that keeps
// the fields its creator (ParcelableCreator kind 18) reads.
package com.google.android.gms.common.internal;

import android.accounts.Account;
import android.os.Parcelable;

public class zat {
    public static final Parcelable.Creator CREATOR = new app.parcelable.creators.ParcelableCreator(18);

    public final int versionCode;
    public final Account account;
    public final int number;
    public final com.google.android.gms.auth.api.signin.GoogleSignInAccount googleSignInAccount;

    public zat(int versionCode, Account account, int number, com.google.android.gms.auth.api.signin.GoogleSignInAccount googleSignInAccount) {
        this.versionCode = versionCode;
        this.account = account;
        this.number = number;
        this.googleSignInAccount = googleSignInAccount;
    }
}
