/*
 * The initialization status is received and dropped. No adapter state is read or logged.
 */
package app.listeners;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/** MobileAds.initialize's listener (AdsInitCoroutine): nothing waits for the result. */
public final class AdsInitializationListener implements OnInitializationCompleteListener {
    @Override
    public void onInitializationComplete(InitializationStatus status) {
    }
}
