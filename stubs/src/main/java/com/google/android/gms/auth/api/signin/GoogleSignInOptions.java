// Stand-in for GMS com.google.android.gms.auth.api.signin.GoogleSignInOptions (play-services / firebase, not on the class path here): a SafeParcelable that keeps
// the fields its creator (MultiParcelCreator kind 15) reads.
package com.google.android.gms.auth.api.signin;

import android.accounts.Account;
import android.os.Parcelable;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Unlike the real class, a SafeParcelable, this does not implement Parcelable, so it can't be
 * written.
 */
public class GoogleSignInOptions {
    public static final Parcelable.Creator CREATOR = new app.parcel2.MultiParcelCreator(15);

    public final int field1;
    public final ArrayList field2;
    public final Account field3;
    public final boolean field4;
    public final boolean field5;
    public final boolean field6;
    public final String field7;
    public final String field8;
    public final HashMap extensionMap;
    public final String field10;

    public GoogleSignInOptions(int field1, ArrayList field2, Account field3, boolean field4, boolean field5, boolean field6, String field7, String field8, HashMap extensionMap, String field10) {
        this.field1 = field1;
        this.field2 = field2;
        this.field3 = field3;
        this.field4 = field4;
        this.field5 = field5;
        this.field6 = field6;
        this.field7 = field7;
        this.field8 = field8;
        this.extensionMap = extensionMap;
        this.field10 = field10;
    }
}
