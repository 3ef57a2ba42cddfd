package analytics;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * The app's analytics: logs a screen's (category's) event to Firebase Analytics, the category as
 * the event name and the event under "action".
 */
public final class AnalyticsLogger {
    private AnalyticsLogger() {
    }

    public static void logEvent(Context context, String category, String event) {
        Bundle params = new Bundle();
        params.putString("action", event);
        FirebaseAnalytics.getInstance(context).logEvent(category, params);
    }
}
