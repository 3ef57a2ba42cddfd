// Stand-in for a Mobile Ads SDK runnable shared by several kinds: kind 0 = a future's callback listener
// (Futures.addCallback): when run, hands the future's value or failure to the callback.
package com.google.android.gms.internal.ads;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class mr0 implements Runnable {
    public final Object target;
    public final int kind;
    public final Object callback;

    public mr0(Object target, int kind, Object callback) {
        this.target = target;
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public void run() {
        FutureCallback futureCallback = (FutureCallback) callback;
        try {
            futureCallback.onSuccess(((Future) target).get());
        } catch (ExecutionException e) {
            futureCallback.onFailure(e.getCause());
        } catch (InterruptedException | RuntimeException e) {
            futureCallback.onFailure(e);
        }
    }
}
