// Stand-in for the Mobile Ads SDK's copy of Guava Futures: q0 = withTimeout (the result fails with a
// TimeoutException when the time runs out first).
package com.google.android.gms.internal.ads;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class cl0 {
    private cl0() {
    }

    public static h9.ListenableFuture q0(CompletableFuture<Object> future, long time, TimeUnit unit, ScheduledExecutorService scheduler) {
        CompletableFuture<Object> result = new CompletableFuture<>();
        future.whenComplete((value, error) -> {
            if (error != null) {
                result.completeExceptionally(error);
            } else {
                result.complete(value);
            }
        });
        scheduler.schedule(() -> {
            if (result.completeExceptionally(new TimeoutException("Timed out"))) {
                future.cancel(true);
            }
        }, time, unit);
        return new h9.ListenableFuture(result);
    }
}
