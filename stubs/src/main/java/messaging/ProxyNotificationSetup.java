// Stand-in for Firebase Messaging's ProxyNotificationInitializer step (API 29+): hands notification delegation to
// Play services (or takes it back), records that this was done, and completes the given task.
package messaging;

import android.app.NotificationManager;
import android.content.Context;

import app.tasks3.TaskCompletionSource;

public final class ProxyNotificationSetup implements Runnable {
    private final Context context;
    private final boolean enabled;
    private final TaskCompletionSource completion;

    public ProxyNotificationSetup(Context context, boolean enabled, TaskCompletionSource completion) {
        this.context = context;
        this.enabled = enabled;
        this.completion = completion;
    }

    @Override
    public void run() {
        try {
            NotificationManager manager = context.getSystemService(NotificationManager.class);
            manager.setNotificationDelegate(enabled ? "com.google.android.gms" : null);
            ProxyNotificationPreferences.getPreferences(context).edit()
                    .putBoolean("proxy_notification_initialized", true).apply();
        } finally {
            completion.trySetResult(null);
        }
    }
}
