/*
 * Runs one of several unrelated jobs from a single Runnable: an int kind picks a branch in run(),
 * and four untyped Object slots carry that branch's inputs, cast there to the types it needs. The
 * ad branches start an app-open, interstitial, rewarded or rewarded-interstitial load and catch
 * IllegalStateException with a label naming the load. The measurement branches collect queued
 * upload batches for a client, store or clear default event parameters and decide on a backfill,
 * bundle an event through the remote service, request upload batches, queue worker calls, and log
 * an automatic event. The remaining branches close a cascading menu and act on a submenu item, or
 * write two deques through a ReportWriter. Kind 4 hands its work on as a new kind-7 task on the
 * client's worker, so those two branches form one two-step path.
 */
package app.worker;

import com.google.android.gms.ads.AdRequest;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.Bundle;
import android.os.RemoteException;

import com.lorvalix.speechtotextforwa.activities.SpeechToTextApp;
import com.google.android.gms.internal.ads.c60;
import com.google.android.gms.internal.ads.hp;
import com.google.android.gms.internal.ads.is;
import com.google.android.gms.internal.ads.j70;
import com.google.android.gms.internal.ads.lp;
import com.google.android.gms.internal.ads.m70;
import com.google.android.gms.internal.ads.AppOpenAdLoader;
import com.google.android.gms.internal.ads.pn;
import com.google.android.gms.internal.ads.qj;
import com.google.android.gms.internal.measurement.MessageBuilder;
import com.google.android.gms.internal.measurement.MeasurementBatchBuilder;
import com.google.android.gms.internal.measurement.MeasurementBatch;
import com.google.android.gms.internal.measurement.MeasurementBundleBuilder;
import com.google.android.gms.internal.measurement.MeasurementBundle;
import com.google.android.gms.internal.measurement.IBundleReceiver;
import com.google.android.gms.internal.measurement.zzkq;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.measurement.internal.zzbj;
import com.google.android.gms.measurement.internal.zzoz;
import com.google.android.gms.measurement.internal.zzpb;
import com.google.android.gms.measurement.internal.zzpd;
import com.google.android.gms.measurement.internal.zzq;

import f6.Preconditions;

import g5.AdRequestData;

import app.parcel.ScionComponent;
import app.parcel.UploadBatchesCallback;
import app.parcel.IMeasurementService;
import app.parcel.MeasurementDatabase;
import app.parcel.IUploadBatchesCallback;
import app.parcel.Scion;
import app.parcel.MeasurementServiceImpl;
import app.parcel.MeasurementLogger;
import app.parcel.ResultHelper;
import app.parcel.EventRecord;
import app.parcel.MeasurementUtils;
import app.parcel.MeasurementServiceClient;
import app.parcel.MeasurementFlags;
import app.parcel.UploadManager;
import app.parcel.QueuedBatch;
import app.parcel.EventFactory;

import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;

import o.CascadingMenuInfo;
import o.CascadingMenuPopup;

import q5.ReportWriter;

import app.core.SwitchHolder;

/**
 * Slot types are only checked by the casts inside run(), so a task built with a kind that does not
 * match its slot contents fails with ClassCastException when it runs, not when it is constructed.
 */
public final class DispatchTask implements Runnable {
    /**
     * Any value outside 0 to 13 falls through to the default branch, which starts a
     * rewarded-interstitial load.
     */
    public final int kind;
    /**
     * The meaning of each slot depends on kind; for example, primary is a Context in the ad kinds,
     * the service in kinds 2 and 3, the receiver in kinds 4 and 8, and the event in kind 7.
     */
    public Object primary;
    public Object text;
    public Object extra;
    public Object owner;

    /**
     * Only kind is set here, so the slots start null and must be filled through the public fields
     * before run(); every branch dereferences at least one slot.
     */
    public DispatchTask(int kind) {
        this.kind = kind;
    }

    /**
     * Arguments map to slots in order; the ad kinds use it as context or app, ad unit id,
     * AdRequest, then load callback.
     */
    public DispatchTask(Object primary, Object text, Object extra, Object owner, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.text = text;
        this.extra = extra;
        this.owner = owner;
    }

    // The flag only selects this overload; here the first argument becomes the owner.
    public DispatchTask(Object owner, Object primary, Object text, Object extra, int kind, boolean ignoredBooleanMarker) {
        // Kind 4 uses this overload as (serviceClient, event, packageName, receiver, 7, false), so
        // for kind 7 owner is the client, primary the event, text the package name and extra the
        // receiver, matching the casts in case 7.
        this.kind = kind;
        this.primary = primary;
        this.text = text;
        this.extra = extra;
        this.owner = owner;
    }

    /**
     * Always kind 4; the receiver, event, package name and service go into the slots that case 4
     * reads them from.
     */
    public DispatchTask(AppMeasurementDynamiteService service, IBundleReceiver receiver, zzbj event, String packageName) {
        this.kind = 4;
        this.primary = receiver;
        this.extra = event;
        this.text = packageName;
        this.owner = service;
    }

    /**
     * Always kind 9; the event name goes into primary and the component into text, so case 9
     * passes primary to createEvent as the name and text to logEvent.
     */
    public DispatchTask(SwitchHolder logger, String component, String eventName, Bundle bundle) {
        this.kind = 9;
        this.text = component;
        this.primary = eventName;
        this.extra = bundle;
        this.owner = logger;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            // Kinds 0 and 1 differ only in context type, callback type and the literal passed to
            // AppOpenAdLoader (3 here, 1 below). An IllegalStateException from the load is reported through
            // pn instead of reaching the executor.
            case 0: {
                // Unlike kind 1, the context here must be the SpeechToTextApp, or the cast fails.
                SpeechToTextApp app = (SpeechToTextApp) this.primary;
                String adUnitId = (String) this.text;
                AdRequest adRequest = (AdRequest) this.extra;
                AppOpenLoadCallbackBase loadCallback = (AppOpenLoadCallbackBase) this.owner;
                try {
                    // The loader takes the request's zza data rather than the AdRequest itself.
                    AdRequestData requestData = adRequest.zza;
                    new AppOpenAdLoader(app, adUnitId, requestData, 3, loadCallback).load();
                    return;
                } catch (IllegalStateException e) {
                    pn.a(app).b("AppOpenAd.load", e);
                    return;
                }
            }
            case 1: {
                Context context = (Context) this.primary;
                String adUnitId = (String) this.text;
                AdRequest adRequest = (AdRequest) this.extra;
                j70 loadCallback = (j70) this.owner;
                try {
                    AdRequestData requestData = adRequest.zza;
                    new AppOpenAdLoader(context, adUnitId, requestData, 1, loadCallback).load();
                    return;
                } catch (IllegalStateException e) {
                    pn.a(context).b("AppOpenAd.load", e);
                    return;
                }
            }
            case 2: {
                // Kind 2 slots: primary is the service, text the app id, extra the zzpb options
                // used to query the database, owner the client callback.
                IUploadBatchesCallback client = (IUploadBatchesCallback) this.owner;
                MeasurementServiceImpl service = (MeasurementServiceImpl) this.primary;
                service.uploadManager.checkOnWorkerThread();
                UploadManager measurement = service.uploadManager;
                boolean batchingEnabled = measurement.getConfig().getBoolean(null, MeasurementFlags.SGTM_UPLOAD_ENABLED);
                String appId = (String) this.text;
                zzpd batches = null;
                // When the getBoolean check on MeasurementFlags.SGTM_UPLOAD_ENABLED is false, an empty zzpd is still sent, so the client
                // always gets a reply.
                if (batchingEnabled) {
                    g0.MeasurementComponents.checkInitialized(measurement);
                    MeasurementDatabase database = measurement.database;
                    UploadManager.checkInitialized(database);
                    // The limit is read once per run and bounds the database query, not the number
                    // of uploads that survive the filters below.
                    int batchLimit = ((Integer) MeasurementFlags.UPLOAD_BATCH_LIMIT.get(null)).intValue();
                    // At most MeasurementFlags.UPLOAD_BATCH_LIMIT batches are read per call.
                    List<QueuedBatch> queued = database.getQueuedBatches(appId, (zzpb) this.extra, batchLimit);
                    ArrayList uploads = new ArrayList();
                    for (QueuedBatch batch : queued) {
                        boolean reachable = measurement.isDestinationReady(appId, batch.uploadUrl);
                        long rowId = batch.rowId;
                        // Destinations for which isDestinationReady is false are skipped and stay queued; only a
                        // log line records them.
                        if (!reachable) {
                            measurement.getLogger().verbose.log("[sgtm] batch skipped due to destination in backoff. appId, rowId, url", appId, Long.valueOf(rowId), batch.uploadUrl);
                        } else {
                            int retryCount = batch.retryCount;
                            // A batch with retryCount 0 skips the delay check and is sent at once.
                            if (retryCount > 0) {
                                boolean waiting = false;
                                int maxRetries = ((Integer) MeasurementFlags.MAX_RETRIES.get(null)).intValue();
                                long lastUploadMillis = batch.lastUploadTimestamp;
                                // Past MeasurementFlags.MAX_RETRIES retries the batch is always held back in this pass.
                                if (retryCount <= maxRetries) {
                                    long baseDelay = ((Long) MeasurementFlags.RETRY_BASE_DELAY.get(null)).longValue();
                                    long maxDelay = ((Long) MeasurementFlags.MAX_RETRY_DELAY.get(null)).longValue();
                                    int exponent = retryCount - 1;
                                    // The delay doubles with each retry and is capped by maxDelay;
                                    // with baseDelay 1000 and retryCount 3, exponent is 2 and
                                    // delay is 4000 unless maxDelay is smaller.
                                    long delay = Math.min(baseDelay * (1L << exponent), maxDelay);
                                    // getClass() here only throws if getClock() returns null; the
                                    // time itself comes from System.currentTimeMillis().
                                    measurement.getClock().getClass();
                                    // Example: lastUploadMillis 10000 and delay 4000 hold the
                                    // batch back until the clock reaches 14000.
                                    if (System.currentTimeMillis() < delay + lastUploadMillis) {
                                        waiting = true;
                                    }
                                } else {
                                    waiting = true;
                                }
                                if (waiting) {
                                    measurement.getLogger().verbose.log("[sgtm] batch skipped waiting for next retry. appId, rowId, lastUploadMillis", appId, Long.valueOf(rowId), Long.valueOf(lastUploadMillis));
                                    continue;
                                }
                            }
                            // Each header becomes a string entry of the bundle sent with the
                            // upload.
                            Bundle bundle = new Bundle();
                            for (Map.Entry<String, String> entry : batch.headers.entrySet()) {
                                bundle.putString(entry.getKey(), entry.getValue());
                            }
                            byte[] payload = batch.batch.toByteArray();
                            int status = batch.uploadType.code;
                            String url = batch.uploadUrl;
                            long createdAt = batch.createdTimestamp;
                            zzoz upload = new zzoz(rowId, payload, url, bundle, status, createdAt, "");
                            try {
                                // The stored payload is parsed again so that every bundle's
                                // timestamp can be replaced with the current time before the bytes
                                // go out.
                                MessageBuilder batchBuilder = (MeasurementBatchBuilder) MeasurementUtils.mergeFrom(MeasurementBatch.newBuilder(), upload.bytes2);
                                for (int index = 0; index < ((MeasurementBatch) batchBuilder.instance).getBundlesCount(); index++) {
                                    MessageBuilder bundleBuilder = (MeasurementBundleBuilder) ((MeasurementBatch) batchBuilder.instance).getBundles(index).toBuilder();
                                    measurement.getClock().getClass();
                                    // The clock is read once per bundle, so bundles in one batch
                                    // can get slightly different timestamps.
                                    long now = System.currentTimeMillis();
                                    bundleBuilder.copyOnWrite();
                                    MeasurementBundle.setTimestamp((MeasurementBundle) bundleBuilder.instance, now);
                                    batchBuilder.copyOnWrite();
                                    MeasurementBatch.setBundles((MeasurementBatch) batchBuilder.instance, index, (MeasurementBundle) bundleBuilder.build());
                                }
                                // The rewritten batch replaces the payload that was copied from
                                // the database row.
                                upload.bytes2 = ((MeasurementBatch) batchBuilder.build()).toByteArray();
                                // The debug string is built only when verbose logging (level 2) is
                                // on, so a text dump of the batch is not made otherwise.
                                if (measurement.getLogger().isLoggable(2)) {
                                    MeasurementUtils serializer = measurement.utils;
                                    UploadManager.checkInitialized(serializer);
                                    upload.string7 = serializer.toDebugString((MeasurementBatch) batchBuilder.build());
                                }
                            } catch (zzkq parseError) {
                                // A parse failure drops only this batch from the reply; the loop
                                // goes on with the next one.
                                measurement.getLogger().warn.log("Failed to parse queued batch. appId", appId);
                                continue;
                            }
                            uploads.add(upload);
                        }
                    }
                    // The list can be empty when every queued batch was skipped or failed to
                    // parse.
                    batches = new zzpd(uploads);
                } else {
                    List emptyList = Collections.emptyList();
                    batches = new zzpd(emptyList);
                }
                try {
                    // The client is called once per run of this branch; a RemoteException is only
                    // logged, and the batches stay in the database.
                    client.onUploadBatches(batches);
                    measurement.getLogger().verbose.log(appId, Integer.valueOf(batches.list.size()), "[sgtm] Sending queued upload batches to client. appId, count");
                    return;
                } catch (RemoteException e) {
                    measurement.getLogger().error.log(appId, e, "[sgtm] Failed to return upload batches for app");
                    return;
                }
            }
            case 3: {
                // Kind 3 slots: primary is the service, text the app id, extra the parameter
                // bundle, owner the zzq app info whose long37 is the backfill start time.
                MeasurementServiceImpl service = (MeasurementServiceImpl) this.primary;
                boolean clearEnabled = service.uploadManager.getConfig().getBoolean(null, MeasurementFlags.CLEAR_ENABLED);
                UploadManager measurement = service.uploadManager;
                boolean backfillWithTimestamp = measurement.getConfig().getBoolean(null, MeasurementFlags.BACKFILL_WITH_TIMESTAMP);
                Bundle parameters = (Bundle) this.extra;
                String appId = (String) this.text;
                // An empty bundle clears the app's rows only when the clear flag is on; with the
                // flag off, the empty bundle is serialized and stored like any other.
                if (parameters.isEmpty() && clearEnabled) {
                    MeasurementDatabase database = measurement.database;
                    UploadManager.checkInitialized(database);
                    database.checkOnWorkerThread();
                    database.checkInitialized();
                    try {
                        database.getDatabase().execSQL("delete from default_event_params where app_id=?", new String[]{appId});
                        return;
                    } catch (SQLiteException e) {
                        database.getLogger().error.log("Error clearing default event params", e);
                        return;
                    }
                }
                MeasurementDatabase database = measurement.database;
                UploadManager.checkInitialized(database);
                database.checkOnWorkerThread();
                database.checkInitialized();
                Scion scion = (Scion) database.scion;
                // The EventRecord, named "dep" with zero timestamps, only wraps the parameters so
                // they can be serialized into the stored blob.
                EventRecord event = new EventRecord(scion, "", appId, "dep", 0L, 0L, parameters);
                byte[] data = database.getUtils().toBundleMessage(event).toByteArray();
                MeasurementLogger logger = database.getLogger();
                Scion owningScion = (Scion) database.scion;
                // The formatted id is used only in the log line; the stored row keys on the raw
                // appId.
                String loggedAppId = owningScion.appIdFormatter.format(appId);
                logger.verbose.log(loggedAppId, Integer.valueOf(data.length), "Saving default event parameters, appId, data size");
                ContentValues contentValues = new ContentValues();
                contentValues.put("app_id", appId);
                contentValues.put("parameters", data);
                try {
                    // A row clashing on a unique key is replaced. A result of -1 means the insert failed.
                    if (database.getDatabase().insertWithOnConflict("default_event_params", null, contentValues, SQLiteDatabase.CONFLICT_REPLACE) == -1) {
                        database.getLogger().error.log("Failed to insert default event parameters (got -1). appId", MeasurementLogger.safeAppId(appId));
                    }
                } catch (SQLiteException e) {
                    database.getLogger().error.log(MeasurementLogger.safeAppId(appId), e, "Error storing default event parameters. appId");
                }
                // The backfill checks below run after the parameters are stored, whether or not
                // that store succeeded.
                MeasurementDatabase backfillDatabase = measurement.database;
                UploadManager.checkInitialized(backfillDatabase);
                zzq appInfo = (zzq) this.owner;
                long sinceMillis = appInfo.long37;
                Scion backfillScion = (Scion) backfillDatabase.scion;
                // Unless the e1 check is true, backfill is allowed only within 15000 ms (15 s) of
                // appInfo.long37.
                if (!backfillScion.config.getBoolean(null, MeasurementFlags.BACKFILL_WITH_TIMESTAMP)) {
                    // Example: with long37 at 1000000, a clock of 1014000 goes on to the queries,
                    // while 1016000 returns with no backfill.
                    backfillScion.clock.getClass();
                    if (System.currentTimeMillis() > sinceMillis + 15000) {
                        return;
                    }
                }
                long internalEventCount;
                try {
                    // With '!' as the escape character, '!_%' matches names starting with a
                    // literal underscore, so this counts events whose names do not start with one;
                    // any such event since the start time stops the backfill.
                    if (backfillDatabase.queryLong("select count(*) from raw_events where app_id=? and timestamp >= ? and name not like '!_%' escape '!' limit 1;", new String[]{appId, String.valueOf(sinceMillis)}, 0L) > 0) {
                        return;
                    }
                    // Counts the underscore-prefixed events in the same window; only this count
                    // decides whether to backfill.
                    internalEventCount = backfillDatabase.queryLong("select count(*) from raw_events where app_id=? and timestamp >= ? and name like '!_%' escape '!' limit 1;", new String[]{appId, String.valueOf(sinceMillis)}, 0L);
                } catch (SQLiteException e) {
                    // A query error abandons the backfill, but the parameters written above stay
                    // stored.
                    backfillDatabase.getLogger().error.log("Error checking backfill conditions", e);
                    return;
                }
                // Backfill runs only when underscore-prefixed events exist in the window. The
                // start time is passed to storeDefaultParams only when backfillWithTimestamp is true.
                if (internalEventCount > 0) {
                    if (backfillWithTimestamp) {
                        MeasurementDatabase targetDatabase = measurement.database;
                        UploadManager.checkInitialized(targetDatabase);
                        targetDatabase.storeDefaultParams(appId, appInfo.long37, null, parameters);
                        return;
                    } else {
                        MeasurementDatabase targetDatabase = measurement.database;
                        UploadManager.checkInitialized(targetDatabase);
                        targetDatabase.storeDefaultParams(appId, null, null, parameters);
                        return;
                    }
                }
                return;
            }
            case 4: {
                // Kind 4 first checks Google Play services availability; the bundling work itself
                // is done by the kind-7 task it queues.
                AppMeasurementDynamiteService dynamiteService = (AppMeasurementDynamiteService) this.owner;
                MeasurementServiceClient serviceClient = g0.MeasurementComponents.getServiceClient(dynamiteService.scion);
                ResultHelper utils = serviceClient.getResultHelper();
                b6.GoogleApiAvailabilityLight availability = b6.GoogleApiAvailabilityLight.INSTANCE;
                Scion scion = (Scion) utils.scion;
                int availabilityStatus = availability.isGooglePlayServicesAvailable(scion.context, 12451000);
                IBundleReceiver receiver = (IBundleReceiver) this.primary;
                if (availabilityStatus != 0) {
                    serviceClient.getLogger().warn.log("Not bundling data. Service unavailable or out of date");
                    // On a nonzero availability status the receiver still gets a reply, here an
                    // empty byte array.
                    serviceClient.getResultHelper().sendBytes(receiver, new byte[0]);
                    return;
                } else {
                    zzbj event = (zzbj) this.extra;
                    String packageName = (String) this.text;
                    // The six-argument overload places the client in owner and the receiver in
                    // extra, where case 7 reads them.
                    serviceClient.runOnWorker(new DispatchTask(serviceClient, event, packageName, receiver, 7, false));
                    return;
                }
            }
            case 5: {
                // Kind 5 reads the app info on this thread and passes it, with the reference and
                // both strings, to the task queued on the worker.
                MeasurementServiceClient serviceClient = g0.MeasurementComponents.getServiceClient((Scion) ((ScionComponent) this.owner).scion);
                zzq appInfo = serviceClient.getAppInfo(false);
                AtomicReference atomicReference = (AtomicReference) this.primary;
                String firstArgument = (String) this.text;
                String secondArgument = (String) this.extra;
                serviceClient.runOnWorker(new is(serviceClient, atomicReference, firstArgument, secondArgument, appInfo));
                return;
            }
            case 6: {
                MeasurementServiceClient serviceClient = (MeasurementServiceClient) this.primary;
                AtomicReference atomicReference = (AtomicReference) this.text;
                zzq appInfo = (zzq) this.extra;
                zzpb uploadOptions = (zzpb) this.owner;
                // Holding the reference's monitor lets the error path call notifyAll, which wakes
                // any thread waiting on the reference; on the success path the reference is handed
                // to UploadBatchesCallback.
                synchronized (atomicReference) {
                    try {
                        IMeasurementService remote = serviceClient.service;
                        if (remote == null) {
                            serviceClient.getLogger().error.log("[sgtm] Failed to get upload batches; not connected to service");
                        } else {
                            Preconditions.checkNotNull(appInfo);
                            remote.getUploadBatches(appInfo, uploadOptions, new UploadBatchesCallback(serviceClient, atomicReference));
                            // recordCallTime runs only after a remote call returned without an
                            // exception.
                            serviceClient.recordCallTime();
                        }
                    } catch (RemoteException e) {
                        serviceClient.getLogger().error.log("[sgtm] Failed to get upload batches; remote exception", e);
                        atomicReference.notifyAll();
                    }
                }
                return;
            }
            case 7: {
                zzbj event = (zzbj) this.primary;
                MeasurementServiceClient serviceClient = (MeasurementServiceClient) this.owner;
                // bundled stays null when there is no service or the call throws, so the receiver
                // gets null in those cases, unlike the empty array sent by kind 4.
                byte[] bundled = null;
                try {
                    IMeasurementService remote = serviceClient.service;
                    if (remote == null) {
                        serviceClient.getLogger().error.log("Discarding data. Failed to send event to service to bundle");
                    } else {
                        bundled = remote.logAndBundle(event, (String) this.text);
                        serviceClient.recordCallTime();
                    }
                } catch (RemoteException e) {
                    serviceClient.getLogger().error.log("Failed to send event to the service to bundle", e);
                } finally {
                    // The finally block makes sure the receiver gets exactly one reply, whatever
                    // the outcome of the remote call.
                    serviceClient.getResultHelper().sendBytes((IBundleReceiver) this.extra, bundled);
                }
                return;
            }
            case 8: {
                AppMeasurementDynamiteService dynamiteService = (AppMeasurementDynamiteService) this.owner;
                MeasurementServiceClient serviceClient = g0.MeasurementComponents.getServiceClient(dynamiteService.scion);
                // Kind 8 follows kind 5, but passes the receiver instead of an AtomicReference to
                // the worker task.
                zzq appInfo = serviceClient.getAppInfo(false);
                String secondArgument = (String) this.extra;
                IBundleReceiver receiver = (IBundleReceiver) this.primary;
                String firstArgument = (String) this.text;
                serviceClient.runOnWorker(new is(serviceClient, firstArgument, secondArgument, appInfo, receiver, 4));
                return;
            }
            case 9: {
                SwitchHolder logger = (SwitchHolder) this.owner;
                // Kind 9 builds an event with origin "auto" stamped with the current time; the
                // component string goes to logEvent separately.
                EventFactory eventFactory = ((UploadManager) logger.target).getEventFactory();
                UploadManager measurement = (UploadManager) logger.target;
                measurement.getClock().getClass();
                zzbj event = eventFactory.createEvent((String) this.primary, (Bundle) this.extra, "auto", System.currentTimeMillis(), false);
                Preconditions.checkNotNull(event);
                measurement.logEvent(event, (String) this.text);
                return;
            }
            // Same error handling as kinds 0 and 1; the callback is the interstitial's load callback.
            case 10: {
                Context context = (Context) this.primary;
                String adUnitId = (String) this.text;
                AdRequest adRequest = (AdRequest) this.extra;
                InterstitialAdLoadCallback loadCallback = (InterstitialAdLoadCallback) this.owner;
                try {
                    // Same slot layout as the other ad kinds; the load is started through qj's d
                    // method with the request's zza data.
                    new qj(context, adUnitId).d(adRequest.zza, loadCallback);
                    return;
                } catch (IllegalStateException e) {
                    pn.a(context).b("InterstitialAd.load", e);
                    return;
                }
            }
            case 11: {
                // Kind 11 slots: primary is the menu info, text the clicked item, extra the
                // MenuBuilder, owner the HoverCallback whose popup is changed.
                CascadingMenuInfo menuInfo = (CascadingMenuInfo) this.primary;
                // shouldCloseImmediately is true only for the duration of close(false). A null menuInfo skips this step,
                // but the item handling below still runs.
                if (menuInfo != null) {
                    ((CascadingMenuPopup) ((o.HoverCallback) this.owner).popup).shouldCloseImmediately = true;
                    // close(false) is called while the popup's shouldCloseImmediately flag is set.
                    menuInfo.menu.close(false);
                    ((CascadingMenuPopup) ((o.HoverCallback) this.owner).popup).shouldCloseImmediately = false;
                }
                MenuItemImpl item = (MenuItemImpl) this.text;
                if (item.isEnabled()) {
                    // Only an enabled item with a submenu reaches performItemAction; otherwise nothing else
                    // happens.
                    if (item.hasSubMenu()) {
                        ((MenuBuilder) this.extra).performItemAction(item, null, 4);
                        return;
                    }
                    return;
                }
                return;
            }
            case 12: {
                ReportWriter writer = (ReportWriter) this.primary;
                c60 target = (c60) this.text;
                // The extra deque is written with label "to" before the owner deque with label
                // "of", both for the same target.
                writer.putJoined(target, (ArrayDeque) this.extra, "to");
                writer.putJoined(target, (ArrayDeque) this.owner, "of");
                return;
            }
            case 13: {
                Context context = (Context) this.primary;
                String adUnitId = (String) this.text;
                AdRequest adRequest = (AdRequest) this.extra;
                m70 loadCallback = (m70) this.owner;
                try {
                    // Kind 13 is the rewarded load; its callback slot has the same m70 type as the
                    // default branch.
                    new hp(context, adUnitId).b(adRequest.zza, loadCallback);
                    return;
                } catch (IllegalStateException e) {
                    pn.a(context).b("RewardedAd.load", e);
                    return;
                }
            }
            default: {
                // The default branch covers the rewarded-interstitial load and also any kind
                // number outside the handled cases.
                Context context = (Context) this.primary;
                String adUnitId = (String) this.text;
                AdRequest adRequest = (AdRequest) this.extra;
                m70 loadCallback = (m70) this.owner;
                try {
                    new lp(context, adUnitId).b(adRequest.zza, loadCallback);
                    return;
                } catch (IllegalStateException e) {
                    pn.a(context).b("RewardedInterstitialAd.load", e);
                    return;
                }
            }
        }
    }
}
