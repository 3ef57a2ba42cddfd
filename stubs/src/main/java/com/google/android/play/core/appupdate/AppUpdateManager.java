// Stand-in for com.google.android.play.core.appupdate.AppUpdateManager (Play Core app-update, not usable here:
// there is no Play Store). It answers from a state that only a test's own call changes; by default no update is
// available. Registered install-state listeners are kept (no install flow runs here).
package com.google.android.play.core.appupdate;

import com.google.android.play.core.install.InstallStateUpdatedListener;

import java.util.ArrayList;
import java.util.List;

import app.tasks3.Task;

public class AppUpdateManager {
    private static int availableVersionCode;

    private final List<InstallStateUpdatedListener> listeners = new ArrayList<>();

    AppUpdateManager() {
    }

    /** Stand-in only, for tests: the store now offers this version code (0 = no update). */
    public static void setAvailableVersionCode(int versionCode) {
        availableVersionCode = versionCode;
    }

    public Task getAppUpdateInfo() {
        Task task = new Task();
        int offered = availableVersionCode;
        task.setResult(new AppUpdateInfo(offered, offered > 0 ? AppUpdateInfo.UPDATE_AVAILABLE : AppUpdateInfo.UPDATE_NOT_AVAILABLE));
        return task;
    }

    public synchronized void registerListener(InstallStateUpdatedListener listener) {
        listeners.add(listener);
    }

    public synchronized void unregisterListener(InstallStateUpdatedListener listener) {
        listeners.remove(listener);
    }
}
