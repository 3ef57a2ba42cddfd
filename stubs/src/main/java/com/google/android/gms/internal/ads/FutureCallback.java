// Stand-in for the Mobile Ads SDK's future callbacks (one class for several kinds): kind 25 keeps the ad loader's
// result or failure.
package com.google.android.gms.internal.ads;

public final class FutureCallback {
    public final int kind;
    public final Object owner;
    public Object result;
    public Throwable failure;

    public FutureCallback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    public void onSuccess(Object value) {
        this.result = value;
    }

    public void onFailure(Throwable error) {
        this.failure = error;
    }
}
