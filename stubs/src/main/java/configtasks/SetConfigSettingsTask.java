// Stand-in for the task body of FirebaseRemoteConfig.setConfigSettingsAsync(settings) (Firebase, not
// served here), run through concurrency.Tasks.call: kind 3 makes the settings active.
package configtasks;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import java.util.concurrent.Callable;

import config.RemoteConfig;

public final class SetConfigSettingsTask implements Callable<Object> {
    private final RemoteConfig config;
    private final int kind;
    private final FirebaseRemoteConfigSettings settings;

    public SetConfigSettingsTask(RemoteConfig config, int kind, FirebaseRemoteConfigSettings settings) {
        this.config = config;
        this.kind = kind;
        this.settings = settings;
    }

    @Override
    public Object call() {
        switch (kind) {
            case 3:
                config.settings = settings;
                return null;
            default:
                return null;
        }
    }
}
