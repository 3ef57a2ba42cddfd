/*
 * Runs one of three jobs, chosen by mode, and casts the four Object slots to the types that job
 * needs. Mode 0 attaches a rating click listener to a TextView. Mode 1 looks up a transport
 * backend by name, decorates the event and stores it inside the scheduler's guard, then reports
 * the outcome to a callback. Other modes write a session's user id, key map and list through the
 * metadata store.
 */
package app.ads;

import android.app.Dialog;
import android.util.Log;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.willy.ratingbar.ScaleRatingBar;

import app.backend.TransportBackend;
import app.backendimpl.DecoratingBackend;
import app.callbacks.MultiCallback;
import app.common.CommonUtils;
import app.crashmetadata.UserMetadata;
import app.eventstore.SynchronizationGuard;
import app.listeners.ShareRateClickListener;
import app.metadata.MetaDataStore;
import app.scheduler.DefaultScheduler;
import app.transport.TransportContext;
import app.transport.EventInternal;
import app.transportapi.TransportScheduleCallback;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.logging.Logger;

import org.json.JSONObject;

public final class BackgroundTask implements Runnable {
    /**
     * What each slot means depends on mode, and a slot of the wrong type for the chosen mode fails
     * with ClassCastException in run.
     */
    public final Object first, second, third, fourth;
    public final int mode;

    public BackgroundTask(Object first, Object second, Object third, Object fourth, int mode) {

        this.mode = mode;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    // mode 0 wires the rating click listener, mode 1 schedules a transport event,
    // any other mode persists the user metadata of a session
    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                // The slots are the TextView, activity, rating bar and dialog in that order, and
                // the listener is built with mode 2.
                ShareRateClickListener rateListener = new ShareRateClickListener(
                        (AppCompatActivity) this.second,
                        (ScaleRatingBar) this.third,
                        (Dialog) this.fourth,
                        2);
                ((TextView) this.first).setOnClickListener(rateListener);
                break;
            case 1:
                DefaultScheduler scheduler = (DefaultScheduler) this.first;
                TransportContext transportContext = (TransportContext) this.second;
                TransportScheduleCallback callback = (TransportScheduleCallback) this.third;
                EventInternal event = (EventInternal) this.fourth;

                Logger logger = DefaultScheduler.logger;

                try {

                    // An unknown backend name yields null rather than an exception, and that case
                    // is handled just below.
                    TransportBackend backend = scheduler.backendRegistry.get(transportContext.backendName);

                    if (backend == null) {
                        String format = String.format("Transport backend '%s' is not registered", new Object[]{transportContext.backendName});
                        logger.warning(format);
                        // The callback receives an IllegalArgumentException whose message names
                        // the backend, as in Transport backend 'x' is not registered, and nothing
                        // is stored.
                        callback.onSchedule(new IllegalArgumentException(format));
                    } else {
                        ((SynchronizationGuard) scheduler.guard).runCriticalSection(new MultiCallback(scheduler, transportContext, ((DecoratingBackend) backend).decorate(event), 3));

                        callback.onSchedule(null);
                    }
                } catch (Exception e) {
                    logger.warning("Error scheduling event " + e.getMessage());
                    callback.onSchedule(e);
                }
                break;
            default:
                UserMetadata userMetadata = (UserMetadata) this.first;
                String currentUserId = (String) ((AtomicMarkableReference) userMetadata.userId).getReference();
                String sessionId = (String) this.second;
                MetaDataStore metaDataStore = (MetaDataStore) userMetadata.metaDataStore;

                // The user-data file is written only when a user id is set; the key and list data
                // below do not depend on it.
                if (currentUserId != null) {
                    String value = (String) ((AtomicMarkableReference) userMetadata.userId).getReference();
                    File file = metaDataStore.fileStore.getSessionFile(sessionId, "user-data");
                    BufferedWriter writer = null;

                    try {
                        try {
                            // The id is stored as a one-key JSON object, so an id of u1 gives the
                            // file content {"userId":"u1"}, encoded in MetaDataStore.CHARSET.
                            JSONObject json = new JSONObject();
                            json.put("userId", value);
                            String serialized = json.toString();
                            writer = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file), MetaDataStore.CHARSET));
                            writer.write(serialized);
                            writer.flush();
                        } catch (Exception e) {
                            Log.w("FirebaseCrashlytics", "Error serializing user metadata.", e);
                        }
                        CommonUtils.closeOrLog(writer, "Failed to close user metadata file.");
                    } catch (Throwable t) {
                        CommonUtils.closeOrLog(writer, "Failed to close user metadata file.");
                        throw t;
                    }
                }
                Map map = (Map) this.third;
                // An empty map or list makes no write call for that session.
                if (!map.isEmpty()) {
                    metaDataStore.writeKeyData(sessionId, map, false);
                }
                List list = (List) this.fourth;
                if (!list.isEmpty()) {
                    metaDataStore.writeListData(sessionId, list);
                }
                break;
        }
    }
}
