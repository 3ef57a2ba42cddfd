// Stand-in for the Mobile Ads SDK's overlay-display service proxy: a binder proxy (BaseProxy) for zl0.
package com.google.android.gms.internal.ads;

import android.os.IBinder;

public class xl0 extends BaseProxy implements zl0 {
    public xl0(IBinder remote) {
        super(remote, "com.google.android.play.core.lmd.protocol.IOverlayDisplayService", 0);
    }
}
