// Stand-in for the Mobile Ads SDK's bundle writer (several kinds in one): a(value) puts the value, as text,
// into its bundle under its kind's number.
package com.google.android.gms.internal.ads;

import android.os.Bundle;

public final class fm0 {
    public final int kind;
    public final Bundle bundle;

    public fm0(int kind, Bundle bundle) {
        this.kind = kind;
        this.bundle = bundle;
    }

    public void a(Object value) {
        bundle.putString(String.valueOf(kind), String.valueOf(value));
    }
}
