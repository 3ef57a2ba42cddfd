// Stand-in for com.google.firebase.remoteconfig.RemoteConfigComponent (Firebase, not served here):
// getConfig() is its get("firebase"), the default FirebaseRemoteConfig.
package config;

public final class RemoteConfigProvider {
    private RemoteConfig config;

    public synchronized RemoteConfig getConfig() {
        if (config == null) {
            config = new RemoteConfig();
        }
        return config;
    }
}
