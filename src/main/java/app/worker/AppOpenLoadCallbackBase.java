package app.worker;

import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * The app-open ad's load callback type (AppOpenLoadCallback); DispatchTask kind 0 casts its owner
 * slot to this type.
 */
public abstract class AppOpenLoadCallbackBase extends AppOpenAd.AppOpenAdLoadCallback {
    
}
