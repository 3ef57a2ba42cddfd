// Stand-in for firebase-installations' FirebaseInstallationsRegistrar: create(container) makes the installations
// component of the container's FirebaseApp.
package com.google.firebase.installations;

import androidx.appcompat.widget.ComponentContainer;

import com.google.firebase.FirebaseApp;

public final class FirebaseInstallationsRegistrar {
    public final Object app;

    private FirebaseInstallationsRegistrar(Object app) {
        this.app = app;
    }

    public static Object create(ComponentContainer container) {
        return new FirebaseInstallationsRegistrar(container.get(FirebaseApp.class));
    }
}
