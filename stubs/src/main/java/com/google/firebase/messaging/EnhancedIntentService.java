// Stand-in for firebase-messaging's com.google.firebase.messaging.EnhancedIntentService (Firebase can't be had here):
// a Service whose subclass handles each delivered intent in handleIntent.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;

public abstract class EnhancedIntentService extends Service {
    public abstract void handleIntent(Intent intent);
}
