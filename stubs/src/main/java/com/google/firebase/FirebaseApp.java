// Stand-in for com.google.firebase.FirebaseApp (Firebase, not served here): the default app, which
// registers the components the app asks for (Remote Config) in its ComponentRegistry.
package com.google.firebase;

import android.content.Context;

import components.ComponentRegistry;
import config.RemoteConfigProvider;

public final class FirebaseApp {
    private static FirebaseApp defaultApp;

    private final ComponentRegistry components = new ComponentRegistry();

    private FirebaseApp() {
        components.add(RemoteConfigProvider.class, new RemoteConfigProvider());
    }

    public static synchronized FirebaseApp initializeApp(Context context) {
        if (defaultApp == null) {
            defaultApp = new FirebaseApp();
        }
        return defaultApp;
    }

    public static synchronized FirebaseApp getInstance() {
        if (defaultApp == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process. Make sure to call FirebaseApp.initializeApp(Context) first.");
        }
        return defaultApp;
    }

    public ComponentRegistry getComponents() {
        return components;
    }
}
