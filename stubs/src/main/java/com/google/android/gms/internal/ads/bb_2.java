// Stand-in for GMS' (R8-merged) BaseProxy (internal.base.zaa / ads BaseProxy): a binder proxy for one interface.
// E is the interface descriptor; Q1() starts a request parcel, X3() sends it one-way, t2() sends it and returns
// the reply once its exception header has been read.
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class bb_2 implements IInterface {
    public final IBinder D;
    public final String E;
    public final int kind;

    public bb_2(IBinder remote, String descriptor, int kind) {
        this.D = remote;
        this.E = descriptor;
        this.kind = kind;
    }

    @Override
    public IBinder asBinder() {
        return D;
    }

    public final Parcel Q1() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(E);
        return data;
    }

    public final void X3(Parcel data, int code) throws RemoteException {
        try {
            D.transact(code, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            data.recycle();
        }
    }

    public final Parcel t2(Parcel data, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            D.transact(code, data, reply, 0);
            reply.readException();
            return reply;
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
    }
}
