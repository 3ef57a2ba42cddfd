/*
 * Runs one of thirty small jobs, picked by an integer kind, on three untyped slots that each job
 * casts to the types it expects. The jobs cover acknowledging a cloud message, applying a fragment
 * effect operation, pacing report sends, forwarding media, ad and network events, sending overlay
 * show and dismiss calls over a binder, replaying lifecycle callbacks, measurement-service work
 * (batch upload status, conditional and user properties, rule-based event editing, fetching the
 * app instance id), finishing a job, and caching signals. Whoever builds a task must fill the
 * slots with the types its kind reads, or run() fails with ClassCastException. Any kind outside 0
 * to 28 takes the default branch, which sends a parameter ping.
 */
package app.tasks;

import android.app.job.JobParameters;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.webkit.CookieManager;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import androidx.appcompat.widget.LifecycleState;
import androidx.fragment.app.SpecialEffectsOperation;

import com.google.android.gms.cloudmessaging.CloudMessage;
import com.google.android.gms.internal.ads.VolleyRequest;
import com.google.android.gms.internal.ads.aa1;
import com.google.android.gms.internal.ads.ah0;
import com.google.android.gms.internal.ads.am0;
import com.google.android.gms.internal.ads.BaseProxy;
import com.google.android.gms.internal.ads.bj0;
import com.google.android.gms.internal.ads.c61;
import com.google.android.gms.internal.ads.VolleyErrorListener;
import com.google.android.gms.internal.ads.cl0;
import com.google.android.gms.internal.ads.cm0;
import com.google.android.gms.internal.ads.d7;
import com.google.android.gms.internal.ads.Codecs;
import com.google.android.gms.internal.ads.dc1;
import com.google.android.gms.internal.ads.di0;
import com.google.android.gms.internal.ads.do0;
import com.google.android.gms.internal.ads.ea1;
import com.google.android.gms.internal.ads.er;
import com.google.android.gms.internal.ads.et;
import com.google.android.gms.internal.ads.fm0;
import com.google.android.gms.internal.ads.g51;
import com.google.android.gms.internal.ads.h60;
import com.google.android.gms.internal.ads.ik0;
import com.google.android.gms.internal.ads.im0;
import com.google.android.gms.internal.ads.ir;
import com.google.android.gms.internal.ads.j81;
import com.google.android.gms.internal.ads.j90;
import com.google.android.gms.internal.ads.ji0;
import com.google.android.gms.internal.ads.jm0;
import com.google.android.gms.internal.ads.kf;
import com.google.android.gms.internal.ads.Format;
import com.google.android.gms.internal.ads.l61;
import com.google.android.gms.internal.ads.ln;
import com.google.android.gms.internal.ads.mr0;
import com.google.android.gms.internal.ads.n61;
import com.google.android.gms.internal.ads.ni0;
import com.google.android.gms.internal.ads.nt;
import com.google.android.gms.internal.ads.oc;
import com.google.android.gms.internal.ads.pg0;
import com.google.android.gms.internal.ads.pn;
import com.google.android.gms.internal.ads.qa0;
import com.google.android.gms.internal.ads.rj;
import com.google.android.gms.internal.ads.s61;
import com.google.android.gms.internal.ads.tc0;
import com.google.android.gms.internal.ads.u41;
import com.google.android.gms.internal.ads.u61;
import com.google.android.gms.internal.ads.um;
import com.google.android.gms.internal.ads.v51;
import com.google.android.gms.internal.ads.FutureCallback;
import com.google.android.gms.internal.ads.vg0;
import com.google.android.gms.internal.ads.x91;
import com.google.android.gms.internal.ads.xl0;
import com.google.android.gms.internal.ads.xo0;
import com.google.android.gms.internal.ads.zf0;
import com.google.android.gms.internal.ads.zl0;
import com.google.android.gms.internal.ads.zzapy;
import com.google.android.gms.internal.ads.zzfzo;
import com.google.android.gms.internal.measurement.EesConfig;
import com.google.android.gms.internal.measurement.IBundleReceiver;
import com.google.android.gms.internal.measurement.EesRuntime;
import com.google.android.gms.internal.measurement.zzc;
import com.google.android.gms.measurement.internal.zzag;
import com.google.android.gms.measurement.internal.zzai;
import com.google.android.gms.measurement.internal.zzbi;
import com.google.android.gms.measurement.internal.zzbj;
import com.google.android.gms.measurement.internal.zzju;
import com.google.android.gms.measurement.internal.zzpy;
import com.google.android.gms.measurement.internal.zzq;

import f6.Preconditions;

import app.parcel.MeasurementFlag;
import app.parcel.IMeasurementService;
import app.parcel.JobServiceCallbacks;
import app.parcel.Scion;
import app.parcel.MeasurementServiceImpl;
import app.parcel.MeasurementLogger;
import app.parcel.MeasurementUtils;
import app.parcel.MeasurementServiceClient;
import app.parcel.DestinationBackoff;
import app.parcel.MeasurementFlags;
import app.parcel.UploadManager;
import app.parcel.EventNames;
import app.parcel.QueuedBatch;

import app.util.ViewCompatHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import app.model.registry.CancellationListener;

import app.tasks3.Task;

import q5.SignalCache;

// Runs one of several small tasks, chosen by kind, on up to three stored values.
public final class DispatchTask implements Runnable {
    /**
     * Picks the branch of run(); it is fixed at construction and every value not matched by a case
     * goes to the default branch.
     */
    public final int kind;
    /**
     * The meaning and type of each slot depend on kind; they are public and non-final so the
     * one-argument constructor can be followed by assignment.
     */
    public Object primary;
    public Object secondary;
    public Object tertiary;

    /**
     * Leaves all three slots null; every branch of run() reads at least one slot, so they must be
     * set before the task runs.
     */
    public DispatchTask(int kind) {
        this.kind = kind;
    }

    /**
     * Stores each value in the slot of the same name.
     */
    public DispatchTask(Object primary, Object secondary, Object tertiary, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    // Same values as above, but the tertiary one is passed first; the flag only selects this overload.
    public DispatchTask(Object tertiary, Object primary, Object secondary, int kind, boolean tertiaryFirst) {
        this.kind = kind;
        this.tertiary = tertiary;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Reads primary as an AtomicReference that is both the lock and the result holder, secondary
     * as the app info and tertiary as the client. The id is fetched while the lock is held, and
     * the notify in finally wakes one thread waiting on the same reference. On denied consent, the
     * cached id and the reference are cleared; on a missing service or a RemoteException, the
     * reference keeps its earlier value.
     */
    private void fetchAppInstanceIdSynchronized() {
        // The monitor must be held for the whole body because notify() in finally throws
        // IllegalMonitorStateException without it.
        synchronized (((AtomicReference) this.primary)) {
            try {
                // Only with analytics storage consent granted is the remote service asked for the
                // id.
                if (((MeasurementServiceClient) this.tertiary).getStorage().getConsent().isGranted(zzju.zza.ANALYTICS_STORAGE)) {
                    IMeasurementService callback = ((MeasurementServiceClient) this.tertiary).service;
                    // With no bound service, the method logs and returns, and finally still
                    // notifies, so a waiter wakes to an unchanged value.
                    if (callback == null) {
                        ((MeasurementServiceClient) this.tertiary).getLogger().error.log("Failed to get app instance id");
                        return;
                    }
                    zzq appInfo = (zzq) this.secondary;
                    ((AtomicReference) this.primary).set(callback.getAppInstanceId(appInfo));
                    String appInstanceId = (String) ((AtomicReference) this.primary).get();
                    // A null id leaves both caches as they were, yet the call time is still
                    // recorded.
                    if (appInstanceId != null) {
                        ((MeasurementServiceClient) this.tertiary).getIdCache().setAppInstanceId(appInstanceId);
                        ((MeasurementServiceClient) this.tertiary).getStorage().appInstanceId.set(appInstanceId);
                    }
                    ((MeasurementServiceClient) this.tertiary).recordCallTime();
                    return;
                }
                ((MeasurementServiceClient) this.tertiary).getLogger().info.log("Analytics storage consent denied; will not get app instance id");
                ((MeasurementServiceClient) this.tertiary).getIdCache().setAppInstanceId(null);
                ((MeasurementServiceClient) this.tertiary).getStorage().appInstanceId.set(null);
                ((AtomicReference) this.primary).set(null);
            } catch (RemoteException e) {
                ((MeasurementServiceClient) this.tertiary).getLogger().error.log("Failed to get app instance id", e);
            } finally {
                ((AtomicReference) this.primary).notify();
            }
        }
    }

    /**
     * Performs the same fetch, with the slots in a different order (primary app info, secondary
     * receiver, tertiary client), and hands the result to a bundle receiver instead of a shared
     * reference.
     */
    private void fetchAppInstanceId() {
        zzq appInfo = (zzq) this.primary;
        IBundleReceiver callback = (IBundleReceiver) this.secondary;
        // Starts as null so that every early return and every RemoteException makes finally send
        // null to the receiver.
        String appInstanceId = null;
        try {
            // Denied consent clears the id in both the id cache and storage before returning.
            if (!((MeasurementServiceClient) this.tertiary).getStorage().getConsent().isGranted(zzju.zza.ANALYTICS_STORAGE)) {
                ((MeasurementServiceClient) this.tertiary).getLogger().info.log("Analytics storage consent denied; will not get app instance id");
                ((MeasurementServiceClient) this.tertiary).getIdCache().setAppInstanceId(null);
                ((MeasurementServiceClient) this.tertiary).getStorage().appInstanceId.set(null);
                return;
            }
            IMeasurementService appInstanceIdSource = ((MeasurementServiceClient) this.tertiary).service;
            if (appInstanceIdSource == null) {
                ((MeasurementServiceClient) this.tertiary).getLogger().error.log("Failed to get app instance id");
                return;
            }
            // The remote call may return null; the caches are then left alone, but recordCallTime
            // still runs.
            appInstanceId = appInstanceIdSource.getAppInstanceId(appInfo);
            if (appInstanceId != null) {
                ((MeasurementServiceClient) this.tertiary).getIdCache().setAppInstanceId(appInstanceId);
                ((MeasurementServiceClient) this.tertiary).getStorage().appInstanceId.set(appInstanceId);
            }
            ((MeasurementServiceClient) this.tertiary).recordCallTime();
        } catch (RemoteException e) {
            ((MeasurementServiceClient) this.tertiary).getLogger().error.log("Failed to get app instance id", e);
        } finally {
            // The result is always handed back, null when it could not be fetched.
            ((MeasurementServiceClient) this.tertiary).getResultHelper().sendString(appInstanceId, callback);
        }
    }

    @Override
    public final void run() {
        // Used only by case 19, where it records whether the rules runtime applied to the event;
        // it stays false if evaluation throws.
        boolean containsTriggerEvent = false;
        switch (this.kind) {
            // Acknowledges a cloud message: secondary is the message, primary the Context and
            // tertiary a CountDownLatch. An ack request is sent only when the message carries an
            // id.
            case 0:
                CloudMessage message = (CloudMessage) this.secondary;
                Intent intent = message.intent;
                String messageId = intent.getStringExtra("google.message_id");
                Task ackTask;
                // The id comes from "google.message_id" and falls back to "message_id"; for
                // example, a null first extra and an empty second give an empty id, so a completed
                // task is used and no request goes out.
                if (TextUtils.isEmpty(messageId == null ? intent.getStringExtra("message_id") : messageId)) {
                    ackTask = app.tasks3.Tasks.forResult(null);
                } else {
                    Bundle ackData = new Bundle();
                    String ackMessageId = message.intent.getStringExtra("google.message_id");
                    // The same fallback is applied again, so the ack carries the same id that
                    // passed the check above.
                    ackData.putString("google.message_id", ackMessageId == null ? message.intent.getStringExtra("message_id") : ackMessageId);
                    Integer productId = null;
                    // The product id is added only when the extra exists, so the default of 0 is
                    // never written.
                    if (message.intent.hasExtra("google.product_id")) {
                        productId = message.intent.getIntExtra("google.product_id", 0);
                    }
                    if (productId != null) {
                        ackData.putInt("google.product_id", productId);
                    }
                    ackData.putBoolean("supports_message_handled", true);
                    MessengerIpcClient client = MessengerIpcClient.getInstance((Context) this.primary);
                    int requestId;
                    // The counter is incremented under the client's monitor, so concurrent acks
                    // get distinct request ids.
                    synchronized (client) {
                        requestId = client.nextRequestId++;
                    }
                    ackTask = client.sendOneWayRequest(new OneWayRequest(requestId, 2, ackData, 0));
                }
                // On either path the completion listener, built with the latch from tertiary, is
                // attached on the direct executor.
                ackTask.addOnCompleteListener(CloudMessagingExecutors.DIRECT_EXECUTOR, new y2.CompletionListener(2, (CountDownLatch) this.tertiary));
                return;
            // Applies a pending fragment operation once: primary is the list of pending
            // operations, secondary the operation and tertiary the controller.
            case 1:
                ArrayList operations = (ArrayList) this.primary;
                SpecialEffectsOperation operation = (SpecialEffectsOperation) this.secondary;
                // An operation already removed from the list is skipped, so its final state is
                // applied at most once per time it is listed.
                if (operations.contains(operation)) {
                    operations.remove(operation);
                    ((androidx.fragment.app.EffectsController) this.tertiary).getClass();
                    v1.OperationState.applyState(operation.fragment.getView(), operation.finalState);
                    return;
                }
                return;
            // Sends a report and then blocks the running thread to pace sends: tertiary is the
            // queue, primary the report and secondary the completion source.
            case 2:
                ca.ReportQueue reportQueue = (ca.ReportQueue) this.tertiary;
                v9.ReportWithSessionId report = (v9.ReportWithSessionId) this.primary;
                reportQueue.sendReport(report, (app.tasks3.TaskCompletionSource) this.secondary);
                ((AtomicInteger) reportQueue.onDemandCounter.droppedOnDemandExceptions).set(0);
                // For example, with ratePerMinute = 1, base = 2 and exponent 3, the delay is 60000 × 2³ = 480000
                // ms, logged as "480.00 s". Larger results are capped at 3600000 ms.
                double baseDelay = 60000.0d / reportQueue.ratePerMinute;
                double exponent = reportQueue.calcStep();
                double delay = Math.min(3600000.0d, Math.pow(reportQueue.base, exponent) * baseDelay);
                String logMessage = "Delay for: " + String.format(Locale.US, "%.2f", delay / 1000.0d) + " s for report: " + report.sessionId;
                // The delay line is built every time, but logged only when debug logging is
                // enabled for that tag.
                if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                    Log.d("FirebaseCrashlytics", logMessage, null);
                }
                try {
                    // Sleeps for the computed delay, truncated to whole milliseconds; an interrupt
                    // ends the wait early and the branch just returns.
                    Thread.sleep((long) delay);
                    return;
                } catch (InterruptedException unused) {
                    return;
                }
            // Reaches a collector through primary, takes its current time value once, and passes
            // it with code 1017 and a new entry built from that time, secondary and tertiary.
            case 3:
                ln eventSource = (ln) this.primary;
                eventSource.getClass();
                // Read only to initialize tc0.
                int classInit = tc0.a;
                u61 collector = ((g51) eventSource.E).C.S;
                // The time is taken once so the event call and the entry it carries hold the same
                // value.
                n61 eventTime = collector.h();
                collector.d(eventTime, 1017, new ah0(eventTime, (Format) this.secondary, (u41) this.tertiary));
                return;
            // Delivers a network result: primary is the request, secondary the result and tertiary
            // an optional runnable to run afterwards.
            case 4:
                // Entering and leaving the empty block waits for any thread holding the request
                // lock before delivery starts.
                synchronized (((VolleyRequest) this.primary).lock) {
                }
                d7 response = (d7) this.secondary;
                zzapy error = (zzapy) response.F;
                // A null error field means success, so the result's D value is delivered;
                // otherwise the error goes to the error listener.
                if (error == null) {
                    ((VolleyRequest) this.primary).deliverResponse(response.D);
                } else {
                    VolleyRequest request = (VolleyRequest) this.primary;
                    VolleyErrorListener errorListener;
                    synchronized (request.lock) {
                        // The listener is read under the lock, but called after the lock is
                        // released.
                        errorListener = request.errorListener;
                    }
                    errorListener.onErrorResponse(error);
                }
                // When the result's C flag is set, the request is only marked and stays open for a
                // later result; otherwise it is finished with "done".
                if (((d7) this.secondary).C) {
                    ((VolleyRequest) this.primary).addMarker("intermediate-response");
                } else {
                    ((VolleyRequest) this.primary).finish("done");
                }
                mr0 onComplete = (mr0) this.tertiary;
                // tertiary may be null, in which case nothing more runs.
                if (onComplete != null) {
                    onComplete.run();
                    return;
                }
                return;
            // Forwards an error, with the strings from primary and secondary paired to the keys
            // "what" and "extra", to the listener on tertiary's R field, and does nothing when
            // that field is null.
            case 5:
                ir eventListener = ((er) this.tertiary).R;
                if (eventListener != null) {
                    eventListener.c("error", "what", (String) this.primary, "extra", (String) this.secondary);
                    return;
                }
                return;
            // Passes the string in secondary and the callback in tertiary to primary's z method.
            case 6:
                ((nt) this.primary).z((String) this.secondary, (ValueCallback) this.tertiary);
                return;
            // Sets event_state to 1 on every offline_buffered_pings row whose gws_query_id equals
            // secondary, then calls j90.c with the same database and the logger in tertiary; the
            // update runs first so that call sees the new state.
            case 7:
                ContentValues contentValues = new ContentValues();
                contentValues.put("event_state", 1);
                ((SQLiteDatabase) this.primary).update("offline_buffered_pings", contentValues, "gws_query_id = ?", new String[]{(String) this.secondary});
                j90.c((SQLiteDatabase) this.primary, (k5.OfflinePingLogger) this.tertiary);
                return;
            // Builds a future for the request in secondary and the config in tertiary through
            // primary, limited by a duration of adConfig.R seconds, and attaches a callback whose
            // listener runs on adLoader.c.
            case 8:
                qa0 adLoader = (qa0) this.primary;
                vg0 adRequest = (vg0) this.secondary;
                pg0 adConfig = (pg0) this.tertiary;
                h9.ListenableFuture future = cl0.q0(adLoader.b.a(adRequest, adConfig), adConfig.R, TimeUnit.SECONDS, adLoader.e);
                future.addListener(new mr0(future, 0, new FutureCallback(25, adLoader)), adLoader.c);
                return;
            // Builds a ping event with code 14, adds the value that pingSource.c derives from
            // secondary, then sends it at once when tertiary is null or adds it to that batch
            // otherwise.
            case 9:
                bj0 pingSource = (bj0) this.primary;
                ji0 pingEvent = ik0.i(pingSource.a, 14);
                pingEvent.g();
                pingEvent.e(pingSource.c.k((String) this.secondary));
                ni0 pingBatch = (ni0) this.tertiary;
                if (pingBatch == null) {
                    pingSource.d.b(pingEvent.m());
                    return;
                } else {
                    pingBatch.a(pingEvent);
                    pingBatch.h();
                    return;
                }
            // Asks the overlay service to dismiss a display: primary is the client, secondary the
            // request and tertiary the completion handed to the binder callback.
            case 10:
                am0 dismissRequest = (am0) this.secondary;
                p2.AdRequestBuilder completion = (p2.AdRequestBuilder) this.tertiary;
                jm0 overlayClient = (jm0) this.primary;
                String callerPackage = overlayClient.b;
                try {
                    pn connection = overlayClient.a;
                    // A missing connection throws NullPointerException, which the RemoteException
                    // handler below does not catch.
                    if (connection == null) {
                        throw null;
                    }
                    zl0 overlayService = (zl0) connection.L;
                    // When no service is bound, nothing is sent.
                    if (overlayService != null) {
                        Bundle bundle = new Bundle();
                        bundle.putString("callerPackage", callerPackage);
                        // Fields from the request are copied into the bundle by jm0.b under codes
                        // 6 and 7.
                        jm0.b(dismissRequest.a, new fm0(6, bundle));
                        jm0.b(dismissRequest.b, new fm0(7, bundle));
                        im0 overlayCallback = new im0(overlayClient, completion);
                        BaseProxy proxy = (xl0) overlayService;
                        // The parcel holds the interface token, the bundle and the callback
                        // binder, in that order, and goes out as one-way transaction 2; the
                        // receiver must read it in the same order.
                        Parcel data = proxy.obtainAndWriteInterfaceToken();
                        Codecs.writeParcelable(data, bundle);
                        Codecs.writeStrongInterface(data, overlayCallback);
                        proxy.transactOneway(data, 2);
                        return;
                    }
                    return;
                } catch (RemoteException ex) {
                    // A RemoteException is logged with the caller package and not rethrown.
                    jm0.c.b(ex, "dismiss overlay display from: %s", new Object[]{callerPackage});
                    return;
                }
            // Asks the overlay service to show a display, with the same slot layout and error
            // handling as case 10 but a larger bundle.
            case 11:
                cm0 showRequest = (cm0) this.secondary;
                p2.AdRequestBuilder completion2 = (p2.AdRequestBuilder) this.tertiary;
                jm0 overlayClient2 = (jm0) this.primary;
                String callerPackage2 = overlayClient2.b;
                try {
                    pn connection2 = overlayClient2.a;
                    if (connection2 == null) {
                        throw null;
                    }
                    zl0 overlayService2 = (zl0) connection2.L;
                    if (overlayService2 != null) {
                        Bundle bundle2 = new Bundle();
                        bundle2.putString("callerPackage", callerPackage2);
                        // The window token, gravity, vertical margin and width come from the
                        // request, and both modes are fixed at 0.
                        bundle2.putBinder("windowToken", showRequest.a);
                        jm0.b(showRequest.f, new fm0(8, bundle2));
                        bundle2.putInt("layoutGravity", showRequest.c);
                        bundle2.putFloat("layoutVerticalMargin", showRequest.d);
                        bundle2.putInt("displayMode", 0);
                        bundle2.putInt("triggerMode", 0);
                        bundle2.putInt("windowWidthPx", showRequest.e);
                        // The calls with a null first argument still go through jm0.b under codes
                        // 1, 2 and 4.
                        jm0.b(null, new fm0(1, bundle2));
                        jm0.b(null, new fm0(2, bundle2));
                        jm0.b(showRequest.b, new fm0(3, bundle2));
                        jm0.b(null, new fm0(4, bundle2));
                        bundle2.putBoolean("stableSessionToken", true);
                        im0 overlayCallback2 = new im0(overlayClient2, completion2);
                        BaseProxy proxy2 = (xl0) overlayService2;
                        Parcel data2 = proxy2.obtainAndWriteInterfaceToken();
                        // The caller package is written as a string ahead of the bundle, so
                        // transaction 1 has a different parcel layout from transaction 2 in case
                        // 10.
                        data2.writeString(callerPackage2);
                        Codecs.writeParcelable(data2, bundle2);
                        Codecs.writeStrongInterface(data2, overlayCallback2);
                        proxy2.transactOneway(data2, 1);
                        return;
                    }
                    return;
                } catch (RemoteException ex) {
                    jm0.c.b(ex, "show overlay display from: %s", new Object[]{callerPackage2});
                    return;
                }
            // Refreshes a tracker's period list from the timeline in secondary: primary holds the
            // analytics collector and tertiary the current period.
            case 12:
                v51 player = (v51) this.primary;
                player.getClass();
                xo0 mediaPeriods = ((do0) this.secondary).g();
                u61 analytics = player.c;
                l61 analyticsPlayer = analytics.I;
                analyticsPlayer.getClass();
                oc tracker = analytics.F;
                tracker.getClass();
                // The periods are copied through zzfzo.z before being stored in D.
                tracker.D = zzfzo.z(mediaPeriods);
                // With an empty list, G and H keep their earlier values and tertiary is not read.
                if (!mediaPeriods.isEmpty()) {
                    tracker.G = (aa1) mediaPeriods.get(0);
                    aa1 readingPeriod = (aa1) this.tertiary;
                    readingPeriod.getClass();
                    tracker.H = readingPeriod;
                }
                // F is computed only when it is still null, so an existing value is kept across
                // runs.
                if (((aa1) tracker.F) == null) {
                    tracker.F = oc.w(analyticsPlayer, (zzfzo) tracker.D, (aa1) tracker.G, (um) tracker.C);
                }
                tracker.z(analyticsPlayer.j1());
                return;
            // Unpacks the pair in secondary into an Integer and a period, and passes them with
            // tertiary to the listener set reached from primary.
            case 13:
                u61 listenerSet = (u61) ((c61) ((di0) this.primary).D).i;
                Pair pair = (Pair) this.secondary;
                listenerSet.i((Integer) pair.first, (aa1) pair.second, (x91) this.tertiary);
                return;
            // Mirrors case 3 with code 1009 and an s61 entry instead of 1017 and ah0.
            case 14:
                zf0 otherEventSource = (zf0) this.primary;
                otherEventSource.getClass();
                // Read only to initialize tc0.
                int otherClassInit = tc0.a;
                u61 otherCollector = ((g51) otherEventSource.E).C.S;
                n61 otherEventTime = otherCollector.h();
                otherCollector.d(otherEventTime, 1009, new s61(otherEventTime, (Format) this.secondary, (u41) this.tertiary));
                return;
            // Calls ea1.i on secondary with 0, the a field of primary and tertiary.
            case 15:
                ((ea1) this.secondary).i(0, ((j81) this.primary).a, (x91) this.tertiary);
                return;
            case 16:
                // tertiary holds the stage reached and the saved state, primary the callback and
                // secondary the key of the callback's own saved bundle.
                LifecycleState lifecycleState = (LifecycleState) this.tertiary;
                // Each stage includes all earlier ones, in order. For example, stage = 3 calls onCreate, onStart
                // and onResume, and stage = 0 calls none of them. Without a saved bundle, onCreate receives null.
                if (lifecycleState.stage > 0) {
                    Bundle bundle3 = (Bundle) lifecycleState.savedState;
                    ((d6.LifecycleCallback) this.primary).onCreate(bundle3 != null ? bundle3.getBundle((String) this.secondary) : null);
                }
                if (lifecycleState.stage >= 2) {
                    ((d6.LifecycleCallback) this.primary).onStart();
                }
                if (lifecycleState.stage >= 3) {
                    ((d6.LifecycleCallback) this.primary).onResume();
                }
                // A stage of 4 or more also ends with onStop, after onCreate, onStart and
                // onResume.
                if (lifecycleState.stage >= 4) {
                    ((d6.LifecycleCallback) this.primary).onStop();
                    return;
                }
                return;
            // Applies a client upload result to a queued batch: primary is the service, secondary
            // the app info and tertiary the status, whose firstTime is the batch row id,
            // secondTime a linked row id and number the result. It must run on the worker thread
            // and does nothing unless the upload flag is on.
            case 17:
                MeasurementServiceImpl uploadService = (MeasurementServiceImpl) this.primary;
                uploadService.uploadManager.checkOnWorkerThread();
                String appId = ((zzq) this.secondary).string2;
                Preconditions.checkNotNull(appId);
                UploadManager uploadManager = uploadService.uploadManager;
                g7.MeasurementConfig config = uploadManager.getConfig();
                MeasurementFlag sgtmFlag = MeasurementFlags.SGTM_UPLOAD_ENABLED;
                if (config.getBoolean(null, sgtmFlag)) {
                    g0.MeasurementComponents.checkInitialized(uploadManager);
                    g7.MeasurementDatabase store = uploadManager.database;
                    UploadManager.checkInitialized(store);
                    zzag batchStatus = (zzag) this.tertiary;
                    long rowId = batchStatus.firstTime;
                    QueuedBatch batch = null;
                    // The store checks the flag again through its own config; if that check fails,
                    // batch stays null and the missing-batch warning is logged.
                    if (((Scion) store.scion).config.getBoolean(null, sgtmFlag)) {
                        store.checkOnWorkerThread();
                        store.checkInitialized();
                        Cursor cursor = null;
                        try {
                            // Selects by row id with a limit of "1", so at most one row is read.
                            cursor = store.getDatabase().query("upload_queue", new String[]{"rowId", "app_id", "measurement_batch", "upload_uri", "upload_headers", "upload_type", "retry_count", "creation_timestamp", "associated_row_id", "last_upload_timestamp"}, "rowId=?", new String[]{String.valueOf(rowId)}, null, null, null, "1");
                            if (cursor.moveToFirst()) {
                                String batchAppId = cursor.getString(1);
                                Preconditions.checkNotNull(batchAppId);
                                byte[] measurementBatch = cursor.getBlob(2);
                                String uploadUri = cursor.getString(3);
                                String uploadHeaders = cursor.getString(4);
                                int uploadType = cursor.getInt(5);
                                int retryCount = cursor.getInt(6);
                                cursor.getLong(7);
                                long associatedRowId = cursor.getLong(8);
                                long lastUploadTimestamp = cursor.getLong(9);
                                batch = store.readQueuedBatch(batchAppId, rowId, measurementBatch, uploadUri, uploadHeaders, uploadType, retryCount, associatedRowId, lastUploadTimestamp);
                            }
                        } catch (SQLiteException ex) {
                            store.getLogger().error.log(Long.valueOf(rowId), ex, "Error to querying MeasurementBatch from upload_queue. rowId");
                            batch = null;
                        } finally {
                            // The cursor is closed in finally, whether a row was found or the
                            // query failed.
                            if (cursor != null) {
                                cursor.close();
                            }
                        }
                    }
                    long batchRowId = batchStatus.firstTime;
                    if (batch == null) {
                        uploadManager.getLogger().warn.log(appId, Long.valueOf(batchRowId), "[sgtm] Queued batch doesn't exist. appId, rowId");
                    } else {
                        HashMap backoffs = uploadManager.destinationBackoffs;
                        String destination = batch.uploadUrl;
                        int uploadResult = batchStatus.number;
                        // A result of 1 clears any backoff for the destination, deletes the batch
                        // and, when secondTime is above 0, moves the linked row from upload type 4
                        // to 1 with a fresh creation time; for example, secondTime 0 skips that
                        // step.
                        if (uploadResult == 1) {
                            if (backoffs.containsKey(destination)) {
                                backoffs.remove(destination);
                            }
                            g7.MeasurementDatabase deleteStore = uploadManager.database;
                            UploadManager.checkInitialized(deleteStore);
                            deleteStore.deleteQueuedBatch(batchRowId);
                            uploadManager.getLogger().verbose.log(appId, Long.valueOf(batchRowId), "[sgtm] queued batch deleted after successful client upload. appId, rowId");
                            long signalRowId = batchStatus.secondTime;
                            if (signalRowId > 0) {
                                g7.MeasurementDatabase signalStore = uploadManager.database;
                                UploadManager.checkInitialized(signalStore);
                                Scion signalContext = (Scion) signalStore.scion;
                                if (signalContext.config.getBoolean(null, MeasurementFlags.SGTM_UPLOAD_ENABLED)) {
                                    signalStore.checkOnWorkerThread();
                                    signalStore.checkInitialized();
                                    ContentValues signalValues = new ContentValues();
                                    signalValues.put("upload_type", Integer.valueOf(1));
                                    signalContext.clock.getClass();
                                    signalValues.put("creation_timestamp", Long.valueOf(System.currentTimeMillis()));
                                    try {
                                        // Any count other than exactly one updated row is logged
                                        // as a warning, and the branch carries on.
                                        if (signalStore.getDatabase().update("upload_queue", signalValues, "rowid=? AND app_id=? AND upload_type=?", new String[]{String.valueOf(signalRowId), appId, String.valueOf(4)}) != 1) {
                                            signalStore.getLogger().warn.log(appId, Long.valueOf(signalRowId), "Google Signal pending batch not updated. appId, rowId");
                                        }
                                    } catch (SQLiteException updateError) {
                                        signalStore.getLogger().error.log("Failed to update google Signal pending batch. appid, rowId", appId, Long.valueOf(signalRowId), updateError);
                                        // An update failure is rethrown after logging, so the
                                        // upload request below is not made.
                                        throw updateError;
                                    }
                                }
                                // Whenever secondTime is above 0, this log and the upload request
                                // run, even if the flag check skipped the update or no row
                                // matched.
                                uploadManager.getLogger().verbose.log(appId, Long.valueOf(signalRowId), "[sgtm] queued Google Signal batch updated. appId, signalRowId");
                                uploadManager.requestUpload(appId);
                            }
                        } else {
                            // A result of 3 puts the destination in backoff: the first failure
                            // creates an entry, and later ones raise the failure count and
                            // recompute the retry time.
                            if (uploadResult == 3) {
                                DestinationBackoff backoff = (DestinationBackoff) backoffs.get(destination);
                                if (backoff == null) {
                                    backoff = new DestinationBackoff(uploadManager);
                                    backoffs.put(destination, backoff);
                                } else {
                                    backoff.failures++;
                                    backoff.nextRetryTime = backoff.computeNextRetryTime();
                                }
                                long nextRetryAt = backoff.nextRetryTime;
                                uploadManager.getClock().getClass();
                                // Integer division truncates; for example, a retry 90500 ms away
                                // logs as 90 seconds.
                                long nextRetryInSeconds = (nextRetryAt - System.currentTimeMillis()) / 1000;
                                uploadManager.getLogger().verbose.log("[sgtm] Putting sGTM server in backoff mode. appId, destination, nextRetryInSeconds", appId, destination, Long.valueOf(nextRetryInSeconds));
                            }
                            // Every result other than 1, including 3, increments the batch's retry
                            // count.
                            g7.MeasurementDatabase retryStore = uploadManager.database;
                            UploadManager.checkInitialized(retryStore);
                            retryStore.incrementRetryCount(batchRowId);
                            uploadManager.getLogger().verbose.log(appId, Long.valueOf(batchRowId), "[sgtm] increased batch retry count after failed client upload. appId, rowId");
                        }
                    }
                }
                return;
            // Must run on the worker thread; a property whose item value is null is removed, and
            // any other property is stored.
            case 18:
                MeasurementServiceImpl conditionalService = (MeasurementServiceImpl) this.tertiary;
                conditionalService.uploadManager.checkOnWorkerThread();
                if (((zzai) this.primary).item.getValue() == null) {
                    conditionalService.uploadManager.removeConditionalProperty((zzai) this.primary, (zzq) this.secondary);
                    return;
                } else {
                    conditionalService.uploadManager.setConditionalProperty((zzai) this.primary, (zzq) this.secondary);
                    return;
                }
            // Logs an event, first renaming filtered campaign events and then passing it through
            // the app's rules runtime if one applies: primary is the event, secondary the app info
            // and tertiary the service.
            case 19:
                MeasurementServiceImpl eventService = (MeasurementServiceImpl) this.tertiary;
                eventService.getClass();
                zzbj event = (zzbj) this.primary;
                boolean equals = "_cmp".equals(event.string2);
                UploadManager eventManager = eventService.uploadManager;
                if (equals) {
                    zzbi params = event.bundleWrapper;
                    if (params != null) {
                        BaseBundle baseBundle = params.bundle;
                        // An event with an empty parameter bundle is left under its original name.
                        if (baseBundle.size() != 0) {
                            String string = baseBundle.getString("_cis");
                            // Only these two _cis values cause the rename to "_cmpx"; the
                            // parameters, origin and timestamp are kept.
                            if ("referrer broadcast".equals(string) || "referrer API".equals(string)) {
                                eventManager.getLogger().debug.log("Event has been filtered ", event.toString());
                                String origin = event.string4;
                                long timestamp = event.long5;
                                zzbi filteredParams = event.bundleWrapper;
                                event = new zzbj("_cmpx", filteredParams, origin, timestamp);
                            }
                        }
                    }
                }
                String eventName = event.string2;
                g7.ConfigStore configStore = eventManager.configStore;
                MeasurementUtils utils = eventManager.utils;
                UploadManager.checkInitialized(configStore);
                zzq appInfo = (zzq) this.secondary;
                String eventAppId = appInfo.string2;
                // The runtime is tried only for a non-empty app id whose config exists and has a
                // non-zero getRuleCount(). Every other event is passed on unchanged at the end.
                if (!TextUtils.isEmpty(eventAppId)) {
                    EesConfig eesConfig = (EesConfig) configStore.eesConfigs.get(eventAppId);
                    if (eesConfig != null && eesConfig.getRuleCount() != 0) {
                        String configAppId = appInfo.string2;
                        eventManager.getLogger().verbose.log("EES config found for", configAppId);
                        g7.ConfigStore runtimeStore = eventManager.configStore;
                        UploadManager.checkInitialized(runtimeStore);
                        EesRuntime eesRuntime = null;
                        if (!TextUtils.isEmpty(configAppId)) {
                            eesRuntime = (EesRuntime) runtimeStore.eesRuntimes.get(configAppId);
                        }
                        // Rules exist but no runtime is loaded, so the event is logged unchanged.
                        if (eesRuntime == null) {
                            eventManager.getLogger().verbose.log("EES not loaded for", configAppId);
                            eventService.logEvent(event, appInfo);
                            return;
                        }
                        try {
                            UploadManager.checkInitialized(utils);
                            HashMap eventParams = MeasurementUtils.toMap(event.bundleWrapper.bundle, true);
                            String mappedName = EventNames.mapName(eventName, EventNames.GMP_NAMES, EventNames.FIREBASE_NAMES);
                            String eesName = mappedName == null ? eventName : mappedName;
                            // The runtime looks the event up under its mapped name when a mapping
                            // exists, and its return value decides whether the edits are used.
                            containsTriggerEvent = eesRuntime.evaluate(new com.google.android.gms.internal.measurement.EesEvent(eesName, event.long5, eventParams));
                        } catch (zzc ex) {
                            eventManager.getLogger().error.log(appInfo.string3, eventName, "EES error. appId, eventName");
                        }
                        if (!containsTriggerEvent) {
                            eventManager.getLogger().verbose.log("EES was not applied to event", eventName);
                            eventService.logEvent(event, appInfo);
                            return;
                        }
                        // When events.D differs from events.E, the converted D is logged in place
                        // of the event; when they are equal, the original is logged.
                        boolean unedited = ((com.google.android.gms.internal.measurement.EesEvent) eesRuntime.events.D).equals((com.google.android.gms.internal.measurement.EesEvent) eesRuntime.events.E);
                        w6.e_2 eesResult = eesRuntime.events;
                        if (!unedited) {
                            eventManager.getLogger().verbose.log("EES edited event", eventName);
                            UploadManager.checkInitialized(utils);
                            eventService.logEvent(MeasurementUtils.toEventParcel((com.google.android.gms.internal.measurement.EesEvent) eesResult.D), appInfo);
                        } else {
                            eventService.logEvent(event, appInfo);
                        }
                        // Events that the runtime created are logged after the main one, in list
                        // order.
                        if (!((ArrayList) eesRuntime.events.F).isEmpty()) {
                            for (com.google.android.gms.internal.measurement.EesEvent createdEvent : (ArrayList<com.google.android.gms.internal.measurement.EesEvent>) eesResult.F) {
                                eventManager.getLogger().verbose.log("EES logging created event", createdEvent.name);
                                UploadManager.checkInitialized(utils);
                                eventService.logEvent(MeasurementUtils.toEventParcel(createdEvent), appInfo);
                            }
                            return;
                        }
                        return;
                    }
                }
                // Reached for an empty app id, a missing config or a config with no rules.
                eventService.logEvent(event, appInfo);
                return;
            // On the worker thread, logs the event in primary for the string in secondary.
            case 20:
                MeasurementServiceImpl packageEventService = (MeasurementServiceImpl) this.tertiary;
                packageEventService.uploadManager.checkOnWorkerThread();
                packageEventService.uploadManager.logEvent((zzbj) this.primary, (String) this.secondary);
                return;
            // Must run on the worker thread; a null value removes the user property by its name,
            // and any other value sets it.
            case 21:
                MeasurementServiceImpl userPropertyService = (MeasurementServiceImpl) this.tertiary;
                userPropertyService.uploadManager.checkOnWorkerThread();
                if (((zzpy) this.primary).getValue() == null) {
                    userPropertyService.uploadManager.removeUserProperty(((zzpy) this.primary).string2, (zzq) this.secondary);
                    return;
                } else {
                    userPropertyService.uploadManager.setUserProperty((zzpy) this.primary, (zzq) this.secondary);
                    return;
                }
            // Sends a batch upload status to the remote service: primary is the client, secondary
            // the app info and tertiary the status.
            case 22:
                MeasurementServiceClient serviceClient = (MeasurementServiceClient) this.primary;
                IMeasurementService remoteService = serviceClient.service;
                zzag uploadStatus = (zzag) this.tertiary;
                if (remoteService == null) {
                    serviceClient.getLogger().error.log("[sgtm] Discarding data. Failed to update batch upload status.");
                    return;
                }
                try {
                    remoteService.setUploadStatus((zzq) this.secondary, uploadStatus);
                    // The call time is recorded only after the remote call returns without error.
                    serviceClient.recordCallTime();
                    return;
                } catch (RemoteException ex) {
                    serviceClient.getLogger().error.log(Long.valueOf(uploadStatus.firstTime), ex, "[sgtm] Failed to update batch upload status, rowId, exception");
                    return;
                }
            case 23:
                fetchAppInstanceIdSynchronized();
                return;
            case 24:
                fetchAppInstanceId();
                return;
            // Logs that the last upload request was handled, then reports the job in tertiary as
            // finished to the service reached through primary's target.
            case 25:
                ((MeasurementLogger) this.secondary).verbose.log("AppMeasurementJobService processed last upload request.");
                JobServiceCallbacks jobService = (JobServiceCallbacks) ((p2.AdRequestBuilder) this.primary).target;
                JobParameters jobParameters = (JobParameters) this.tertiary;
                jobService.jobFinished(jobParameters);
                return;
            // Forwards the string and map to the listener on primary's F field, and does nothing
            // when that field is null.
            case 26:
                rj pingListener = (et) ((dc1) this.primary).F;
                if (pingListener != null) {
                    pingListener.a((String) this.secondary, (HashMap) this.tertiary);
                    return;
                }
                return;
            // Records whether the source's WebView accepts third-party cookies under
            // "accept_3p_cookie", then requests query info with that bundle as network extras.
            case 27:
                q5.SignalSource signalSource = (q5.SignalSource) this.primary;
                signalSource.getClass();
                boolean acceptThirdPartyCookies = false;
                f5.AdRuntime.INSTANCE.apiLevelUtil.getClass();
                CookieManager cookieManagerSafely = ViewCompatHelper.getCookieManager();
                // A null CookieManager leaves the flag false.
                if (cookieManagerSafely != null) {
                    acceptThirdPartyCookies = cookieManagerSafely.acceptThirdPartyCookies(signalSource.webView);
                }
                Bundle bundle4 = (Bundle) this.secondary;
                bundle4.putBoolean("accept_3p_cookie", acceptThirdPartyCookies);
                p2.AdRequestBuilder extrasBuilder = new p2.AdRequestBuilder(2);
                extrasBuilder.addNetworkExtras(bundle4);
                CancellationListener.generateQueryInfo(signalSource.context, extrasBuilder.build(), (kf) this.tertiary);
                return;
            // Serves cached signals by cookie setting: primary is the cache, secondary the view
            // and tertiary the request pair; an unexpired entry is delivered at once, otherwise
            // the request is queued under the same key.
            case 28:
                SignalCache signalCache = (SignalCache) this.primary;
                signalCache.getClass();
                boolean acceptsCookies = false;
                Object obj = this.secondary;
                // A secondary that is not a WebView counts as not accepting cookies.
                if (obj instanceof WebView) {
                    f5.AdRuntime.INSTANCE.apiLevelUtil.getClass();
                    CookieManager cookieManagerSafely2 = ViewCompatHelper.getCookieManager();
                    if (cookieManagerSafely2 != null) {
                        acceptsCookies = cookieManagerSafely2.acceptThirdPartyCookies((WebView) obj);
                    }
                }
                q5.CachedSignals cached = (q5.CachedSignals) signalCache.cachedSignals.get(Boolean.valueOf(acceptsCookies));
                Pair pair2 = (Pair) this.tertiary;
                if (cached != null) {
                    f5.AdRuntime.INSTANCE.clock.getClass();
                    long currentTimeMillis = System.currentTimeMillis();
                    // The expiry must be strictly later than now; for example, with expiresAt 1000
                    // and a time of 1000 the request is queued.
                    if (cached.expiresAt > currentTimeMillis) {
                        signalCache.deliver(cached, pair2, true);
                        return;
                    }
                }
                // The pending list for a key is created on its first queued request.
                List list = (List) signalCache.pendingRequests.get(Boolean.valueOf(acceptsCookies));
                if (list == null) {
                    list = new ArrayList();
                    signalCache.pendingRequests.put(Boolean.valueOf(acceptsCookies), list);
                }
                list.add(pair2);
                return;
            // Every other kind sends a ping: primary is the sender, secondary an action value and
            // tertiary an array of String pairs.
            default:
                h60 pingSender = (h60) this.primary;
                pingSender.getClass();
                // The base parameters are copied so that the additions here never change
                // pingSender.a.
                ConcurrentHashMap concurrentHashMap = new ConcurrentHashMap(pingSender.a);
                String actionValue = (String) this.secondary;
                // The "action" literal is never empty, so only the value decides; isEmpty treats
                // null as empty as well.
                if (!TextUtils.isEmpty("action") && !TextUtils.isEmpty(actionValue)) {
                    concurrentHashMap.put("action", actionValue);
                }
                int index = 0;
                // Pairs with an empty or null key or value are skipped, and later pairs overwrite
                // earlier ones and the action; for example, ("a","1") and ("b","") add only a=1.
                while (index < ((Pair[]) this.tertiary).length) {
                    Pair pair3 = ((Pair[]) this.tertiary)[index];
                    String key = (String) pair3.first;
                    String value = (String) pair3.second;
                    if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                        concurrentHashMap.put(key, value);
                    }
                    index++;
                }
                pingSender.a(concurrentHashMap, false);
                return;
        }
    }
}
