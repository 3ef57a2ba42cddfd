// Stand-in for the Mobile Ads SDK's (R8-merged) future callbacks (R8 name v9_2): kind 25 keeps the ad loader's
// result or failure.
package com.google.android.gms.internal.ads;

public final class v9_2 {
    public final int kind;
    public final Object owner;
    public Object result;
    public Throwable failure;

    public v9_2(int kind, Object owner) {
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
