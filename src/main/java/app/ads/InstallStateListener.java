package app.ads;

import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;

/**
 * The install-state listener UpdateDialogHelper registers with the update manager. The app starts no
 * in-app install (Update opens the store listing), so no state needs handling here.
 */
public final class InstallStateListener implements InstallStateUpdatedListener {
    @Override
    public void onStateUpdate(InstallState state) {
    }
}
