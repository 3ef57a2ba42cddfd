// Stand-in for the Mobile Ads SDK's overlay show request: a window token, b, f optional values,
// c layout gravity, d vertical margin, e window width.
package com.google.android.gms.internal.ads;

import android.os.IBinder;

public class cm0 {
    public IBinder a;
    public Object b;
    public int c;
    public float d;
    public int e;
    public Object f;
}
