// Stand-in for a play-services-measurement client request (kept in the ads package): asks the connected service
// for the conditional user properties (origin, name) and hands them to the waiting reference (woken) or, as names
// under "r", to the receiver. Not connected: logged, and the reference / receiver gets an empty result.
package com.google.android.gms.internal.ads;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.internal.measurement.IBundleReceiver;
import com.google.android.gms.measurement.internal.zzai;
import com.google.android.gms.measurement.internal.zzq;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import app.parcel.IMeasurementService;
import app.parcel.MeasurementServiceClient;

public final class is implements Runnable {
    private final MeasurementServiceClient client;
    private final AtomicReference reference;
    private final String origin;
    private final String name;
    private final zzq appInfo;
    private final IBundleReceiver receiver;

    public is(MeasurementServiceClient client, AtomicReference reference, String origin, String name, zzq appInfo) {
        this.client = client;
        this.reference = reference;
        this.origin = origin;
        this.name = name;
        this.appInfo = appInfo;
        this.receiver = null;
    }

    public is(MeasurementServiceClient client, String origin, String name, zzq appInfo, IBundleReceiver receiver, int kind) {
        this.client = client;
        this.reference = null;
        this.origin = origin;
        this.name = name;
        this.appInfo = appInfo;
        this.receiver = receiver;
    }

    @Override
    public void run() {
        List properties = new ArrayList();
        try {
            IMeasurementService remote = client.service;
            if (remote == null) {
                client.getLogger().error.log("Failed to get conditional properties; not connected to service", null, origin, name);
            } else {
                properties = remote.getConditionalUserProperties(origin, name, appInfo);
                client.recordCallTime();
            }
        } catch (RemoteException e) {
            client.getLogger().error.log("Failed to get conditional properties; remote exception", null, origin, e);
        }
        if (reference != null) {
            synchronized (reference) {
                reference.set(properties);
                reference.notifyAll();
            }
        } else {
            ArrayList<String> names = new ArrayList<>();
            for (Object property : properties) {
                names.add(((zzai) property).item.string2);
            }
            Bundle result = new Bundle();
            result.putStringArrayList("r", names);
            receiver.onResult(result);
        }
    }
}
