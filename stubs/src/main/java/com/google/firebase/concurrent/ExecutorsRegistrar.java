// Stand-in for firebase-common's ExecutorsRegistrar: its lazily made background, lite and blocking executors.
package com.google.firebase.concurrent;

import java.util.concurrent.Executors;

import p9.Lazy;

public final class ExecutorsRegistrar {
    public static final Lazy BG_EXECUTOR = new Lazy(() -> Executors.newScheduledThreadPool(Math.max(2, Runtime.getRuntime().availableProcessors())));
    public static final Lazy LITE_EXECUTOR = new Lazy(() -> Executors.newScheduledThreadPool(4));
    public static final Lazy BLOCKING_EXECUTOR = new Lazy(() -> Executors.newScheduledThreadPool(Runtime.getRuntime().availableProcessors()));
}
