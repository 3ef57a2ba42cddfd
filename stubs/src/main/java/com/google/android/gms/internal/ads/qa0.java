// Stand-in for the Mobile Ads SDK's ad loader with a timeout: b loads (a(request, config) = a future
// ad), e = the timeout scheduler, c = the executor its listeners run on.
package com.google.android.gms.internal.ads;

import java.util.concurrent.CompletableFuture;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public class qa0 {
    public final Loader b;
    public final ScheduledExecutorService e;
    public final Executor c;

    public qa0(Loader loader, ScheduledExecutorService scheduler, Executor executor) {
        this.b = loader;
        this.e = scheduler;
        this.c = executor;
    }

    public interface Loader {
        CompletableFuture<Object> a(vg0 request, pg0 config);
    }
}
