// Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings (Firebase, not served here),
// under the name the app uses; a is the minimum fetch interval in seconds.
package com.google.android.gms.internal.ads;

public final class k0_2 {
    public long a;
}
