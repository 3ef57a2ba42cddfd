/*
 * Keeps one registry per activity. getInstance creates it on first use and registers lifecycle
 * callbacks, and register collects listeners. When that activity stops, the callback cancels and
 * clears the listeners, removes the map entry and unregisters itself, so a later getInstance for
 * the same activity starts a fresh registry.
 */
package tasks;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

import app.tasks3.QueuedListener;

/**
 * GMS Tasks' activity-scoped listeners (Task.addOnCompleteListener(Activity, ...)): the listeners
 * registered for an activity are cancelled when it stops, so a gone screen gets no callback.
 */
public final class TaskRegistry {
    /**
     * Weak keys let an activity be collected even if it never reaches onActivityStopped.
     */
    private static final WeakHashMap<Activity, TaskRegistry> registries = new WeakHashMap<>();

    private final List<QueuedListener> listeners = new ArrayList<>();

    public static synchronized TaskRegistry getInstance(Activity activity) {
        TaskRegistry registry = registries.get(activity);
        if (registry == null) {
            registry = new TaskRegistry();
            registries.put(activity, registry);
            TaskRegistry created = registry;
            activity.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                @Override
                public void onActivityStopped(Activity stopped) {
                    // Callbacks fire for every activity of the application, so only the one this
                    // registry was made for, matched by identity, triggers the cleanup.
                    if (stopped == activity) {
                        created.cancelAll();
                        // The class lock is the one the static getInstance holds, so this removal
                        // never runs alongside a lookup or insert on the map, which is not
                        // thread-safe.
                        synchronized (TaskRegistry.class) {
                            registries.remove(activity);
                        }
                        // Unregistering makes the cleanup run once per registry.
                        stopped.getApplication().unregisterActivityLifecycleCallbacks(this);
                    }
                }

                @Override
                public void onActivityCreated(Activity a, Bundle b) {
                }

                @Override
                public void onActivityStarted(Activity a) {
                }

                @Override
                public void onActivityResumed(Activity a) {
                }

                @Override
                public void onActivityPaused(Activity a) {
                }

                @Override
                public void onActivitySaveInstanceState(Activity a, Bundle b) {
                }

                @Override
                public void onActivityDestroyed(Activity a) {
                }
            });
        }
        return registry;
    }

    public synchronized void register(QueuedListener listener) {
        listeners.add(listener);
    }

    private synchronized void cancelAll() {
        for (QueuedListener listener : listeners) {
            listener.cancel();
        }
        listeners.clear();
    }
}
