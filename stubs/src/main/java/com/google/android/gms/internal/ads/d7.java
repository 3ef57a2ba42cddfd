// Stand-in for the Mobile Ads SDK's copy of Volley's Response: D result, F error, C intermediate.
package com.google.android.gms.internal.ads;

public class d7 {
    public final Object D;
    public final Object F;
    public boolean C;

    public d7(Object result, Object error) {
        this.D = result;
        this.F = error;
    }
}
