// Stand-in for GMS com.google.android.gms.auth.api.signin.internal.GoogleSignInOptionsExtensionParcelable (play-services / firebase, not on the class path here): a SafeParcelable that keeps
// the fields its creator (MultiParcelCreator kind 17) reads.
package com.google.android.gms.auth.api.signin.internal;

import android.os.Bundle;
import android.os.Parcelable;

public class GoogleSignInOptionsExtensionParcelable {
    public static final Parcelable.Creator CREATOR = new app.parcel2.MultiParcelCreator(17);

    public final int field1;
    public final int field2;
    public final Bundle field3;
    /** The extension type (field 2), the key of the options' extension map. */
    public final int extensionType;

    public GoogleSignInOptionsExtensionParcelable(int field1, int field2, Bundle field3) {
        this.field1 = field1;
        this.field2 = field2;
        this.field3 = field3;
        this.extensionType = field2;
    }
}
