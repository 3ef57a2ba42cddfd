// Stand-in for the Mobile Ads SDK's shaded protobuf UnknownFieldSetLite (z11): a = count, b = tags, c = values.
package com.google.android.gms.internal.ads;

public final class z11 {
    public int a;
    public int[] b;
    public Object[] c;

    public z11(int count, int[] tags, Object[] values) {
        this.a = count;
        this.b = tags;
        this.c = values;
    }
}
