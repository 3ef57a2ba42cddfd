// Stand-in for the Mobile Ads SDK's overlay-display callback binder: the client and its completion.
package com.google.android.gms.internal.ads;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public class im0 extends Binder implements IInterface {
    public final jm0 client;
    public final p2.AdRequestBuilder completion;

    public im0(jm0 client, p2.AdRequestBuilder completion) {
        this.client = client;
        this.completion = completion;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
