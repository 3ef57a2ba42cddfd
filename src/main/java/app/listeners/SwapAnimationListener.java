/*
 * When the language swap animation ends, posts a kind-0 DeferredTask to the main looper with a 20
 * ms delay. The task gets this listener, through which it reaches the activity, and the two views,
 * which it repositions before refreshing the activity's language settings.
 */
package app.listeners;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.lorvalix.speechtotextforwa.activities.AppSettingActivity;

public final class SwapAnimationListener extends AnimatorListenerAdapter {
    public final AppSettingActivity activity;
    public final View firstView;
    public final View secondView;

    public SwapAnimationListener(AppSettingActivity appSettingActivity, View view, View otherView) {
        this.activity = appSettingActivity;
        this.firstView = view;
        this.secondView = otherView;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        // The target passed is this listener; DeferredTask reads the activity from it.
        new Handler(Looper.getMainLooper()).postDelayed(new DeferredTask(this, this.firstView, this.secondView, 0), 20L);
    }
}
