// Stand-in for the task body of FirebaseRemoteConfig.setConfigSettingsAsync(settings) (Firebase, not
// served here), run through concurrency.CloseableUtils.register (Tasks.call): kind 3 makes the settings active.
package configtasks;

import com.google.android.gms.internal.ads.k0_2;

import java.util.concurrent.Callable;

import config.RemoteConfig;

public final class FetchRequest implements Callable<Object> {
    private final RemoteConfig config;
    private final int kind;
    private final k0_2 settings;

    public FetchRequest(RemoteConfig config, int kind, k0_2 settings) {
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
