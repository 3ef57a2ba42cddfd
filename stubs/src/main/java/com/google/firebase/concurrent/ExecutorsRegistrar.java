// Stand-in for firebase-common's ExecutorsRegistrar: its lazily made background, lite and blocking executors.
package com.google.firebase.concurrent;

import java.util.concurrent.Executors;

import p9.l_2;

public final class ExecutorsRegistrar {
    public static final l_2 BG_EXECUTOR = new l_2(() -> Executors.newScheduledThreadPool(Math.max(2, Runtime.getRuntime().availableProcessors())));
    public static final l_2 LITE_EXECUTOR = new l_2(() -> Executors.newScheduledThreadPool(4));
    public static final l_2 BLOCKING_EXECUTOR = new l_2(() -> Executors.newScheduledThreadPool(Runtime.getRuntime().availableProcessors()));
}
