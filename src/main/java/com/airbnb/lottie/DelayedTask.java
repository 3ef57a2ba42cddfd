package com.airbnb.lottie;

import android.Manifest;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.lorvalix.speechtotextforwa.activities.SplashActivity;
import com.lorvalix.speechtotextforwa.fragments.ImageToTextFragment;

/**
 * The app's posted tasks in one Runnable: the kind picks the task, the owner is the screen it runs on.
 */
public final class DelayedTask implements Runnable {
    public final int kind;
    public final Object owner;

    public DelayedTask(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 10: {
                // Splash: the delay is over, open the next screen.
                ((SplashActivity) this.owner).openNextScreen();
                return;
            }
            case 11: {
                // Image to text, back from the app's settings: open the camera if it is allowed now.
                ImageToTextFragment fragment = (ImageToTextFragment) this.owner;
                if (fragment.isAdded() && ContextCompat.checkSelfPermission(fragment.requireActivity(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                    fragment.openCamera();
                }
                return;
            }
            default:
                return;
        }
    }
}
