// Stand-in for the Mobile Ads SDK's overlay dismiss request: a, b = its two optional values.
package com.google.android.gms.internal.ads;

public class am0 {
    public Object a;
    public Object b;
}
