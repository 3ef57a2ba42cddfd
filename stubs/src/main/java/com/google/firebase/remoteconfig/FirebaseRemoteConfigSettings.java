// Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings and its Builder (Firebase, not served
// here): the minimum fetch interval in seconds.
package com.google.firebase.remoteconfig;

public final class FirebaseRemoteConfigSettings {
    public long minimumFetchIntervalInSeconds;
}
