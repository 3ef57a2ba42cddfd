package configtasks;

import android.content.Context;
import android.content.SharedPreferences;

import com.bumptech.glide.RatingPreferences;
import com.lorvalix.speechtotextforwa.activities.SpeechToTextApp;
import com.lorvalix.speechtotextforwa.activities.SplashActivity;

import app.tasks3.OnCompleteListener;
import app.tasks3.Task;
import app.util.ViewCompatHelper;
import config.RemoteConfig;

/**
 * The app's completion listeners in one class: the kind picks the job.
 * Kind 5: the splash's remote-config fetch is done; its "appdetail" JSON becomes the stored ad
 * settings that SpeechToTextApp.loadAdInfo() reads, and "iskeyresponsegot" records that a fetch came in.
 */
public final class RemoteConfigFetchListener implements OnCompleteListener {
    public final Object config;
    public final int kind;
    public final Object owner;

    public RemoteConfigFetchListener(Object config, int kind, Object owner) {
        this.config = config;
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onComplete(Task task) {
        switch (this.kind) {
            case 5: {
                if (!task.isSuccessful()) {
                    return;
                }
                String appDetail = ((RemoteConfig) this.config).getString("appdetail");
                if (appDetail.isEmpty()) {
                    return;
                }
                SplashActivity activity = (SplashActivity) this.owner;
                SharedPreferences adPreferences = SpeechToTextApp.adPreferences;
                if (adPreferences == null) {
                    adPreferences = activity.getSharedPreferences("MyAdsPrefs", Context.MODE_PRIVATE);
                }
                adPreferences.edit().putString("app_details", appDetail).apply();
                RatingPreferences.loadPreferences(activity);
                ViewCompatHelper.defaultPreferences.edit().putBoolean("iskeyresponsegot", true).apply();
                return;
            }
            default:
                return;
        }
    }
}
