/*
 * Holds a target and two values whose types depend on kind. Kind 0 finishes a language swap after
 * SwapAnimationListener's animation. Kind 1 starts loading emoji font metadata on a given
 * executor, and any other kind hands an intent to a messaging service and then completes a task
 * source.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.lorvalix.speechtotextforwa.activities.AppSettingActivity;
import com.google.firebase.messaging.EnhancedIntentService;

import java.util.concurrent.ThreadPoolExecutor;

import androidx.emoji2.text.EmojiCompat;

import app.tasks3.TaskCompletionSource;
import emoji.BackgroundDefaultLoader;
import emoji.EmojiExecutorCallback;
import emoji.EmojiFontLoader;
import emoji.FontProviderHelper;

// Runs one of three deferred actions; kind selects which one and how the values are read.
public final class DeferredTask implements Runnable {
    /**
     * For kind 0 the target is a SwapAnimationListener and both values are Views. Kind 1 expects a
     * BackgroundDefaultLoader, a MetadataRepoLoaderCallback and a ThreadPoolExecutor. Any other
     * kind expects an EnhancedIntentService, an Intent and a TaskCompletionSource. Other types
     * fail with a ClassCastException in run.
     */
    public final int kind;
    public final Object target;
    public final Object firstValue;
    public final Object secondValue;

    public DeferredTask(Object target, Object firstValue, Object secondValue, int kind) {
        this.kind = kind;
        this.target = target;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                AppSettingActivity appSettingActivity = ((SwapAnimationListener) this.target).activity;
                View view = (View) this.firstValue;
                // Coordinates are exchanged only when both views are visible; after the animated
                // swap this puts each view back where it started.
                if (view.getVisibility() == View.VISIBLE) {
                    View otherView = (View) this.secondValue;
                    if (otherView.getVisibility() == View.VISIBLE) {
                        float x = view.getX();
                        float y = view.getY();
                        float otherX = otherView.getX();
                        float otherY = otherView.getY();
                        view.setX(otherX);
                        view.setY(otherY);
                        otherView.setX(x);
                        otherView.setY(y);
                    }
                }
                // The refresh runs even when either view was hidden and nothing moved.
                appSettingActivity.refreshLanguageSettings();
                return;
            }
            case 1: {
                BackgroundDefaultLoader config = (BackgroundDefaultLoader) this.target;
                EmojiCompat.MetadataRepoLoaderCallback callback = (EmojiCompat.MetadataRepoLoaderCallback) this.firstValue;
                ThreadPoolExecutor executor = (ThreadPoolExecutor) this.secondValue;
                // Dereferences the target, so a null target throws a NullPointerException here
                // rather than later.
                config.getClass();
                try {
                    // A null config is turned into an exception, so it reaches the same failure
                    // path as any other error below.
                    androidx.recyclerview.widget.EmojiFontConfig fontConfig = FontProviderHelper.createConfig(config.context);
                    if (fontConfig == null) {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                    EmojiFontLoader fontLoader = (EmojiFontLoader) fontConfig.metadataLoader;
                    // The executor is assigned under the loader's lock before load is called.
                    synchronized (fontLoader.lock) {
                        fontLoader.executor = executor;
                    }
                    fontConfig.metadataLoader.load(new EmojiExecutorCallback(callback, executor));
                } catch (Throwable e) {
                    callback.onFailed(e);
                    executor.shutdown();
                }
                return;
            }
            default: {
                Intent intent = (Intent) this.firstValue;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.secondValue;
                EnhancedIntentService service = (EnhancedIntentService) this.target;
                // Same null check on the target as in kind 1.
                service.getClass();
                try {
                    service.handleIntent(intent);
                } finally {
                    taskCompletionSource.setResult(null);
                }
                return;
            }
        }
    }
}
