// Stand-in for play-services-measurement's upload manager (zzpf): database, utils, configStore, destinationBackoffs for
// sGTM; logEvent logs an event, setUserProperty/removeUserProperty and setConditionalProperty/removeConditionalProperty
// keep properties in memory; isDestinationReady(appId, url) = the destination is not in backoff; requestUpload asks for
// an upload; checkInitialized(component) = it exists.
package app.parcel;

import com.google.android.gms.measurement.internal.zzai;
import com.google.android.gms.measurement.internal.zzbj;
import com.google.android.gms.measurement.internal.zzpy;
import com.google.android.gms.measurement.internal.zzq;

import java.time.Clock;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps logged events, upload requests and user and conditional properties in memory lists and
 * maps, and never writes them to the database or uploads them.
 */
public class UploadManager {
    public final Scion scion;
    public final g7.MeasurementDatabase database;
    public final MeasurementUtils utils = new MeasurementUtils();
    public final g7.ConfigStore configStore = new g7.ConfigStore();
    public final HashMap destinationBackoffs = new HashMap();
    public final List<zzbj> events = new ArrayList<>();
    public final Map<String, zzpy> userProperties = new HashMap<>();
    public final Map<String, zzai> conditionalProperties = new HashMap<>();
    public final List<String> uploadRequests = new ArrayList<>();
    private final MeasurementLogger logger = new MeasurementLogger();
    private final EventFactory eventFactory = new EventFactory();

    public UploadManager(Scion scion) {
        this.scion = scion;
        this.database = new g7.MeasurementDatabase(scion);
    }

    public static void checkInitialized(Object component) {
        if (component == null) {
            throw new IllegalStateException("Upload Component not created");
        }
    }

    /**
     * Empty here, so a call from any thread passes, unlike the library's version, which checks for
     * the worker thread.
     */
    public void checkOnWorkerThread() {
    }

    public g7.MeasurementConfig getConfig() {
        return scion.config;
    }

    public MeasurementLogger getLogger() {
        return logger;
    }

    public Clock getClock() {
        return scion.clock;
    }

    public EventFactory getEventFactory() {
        return eventFactory;
    }

    public boolean isDestinationReady(String appId, String url) {
        DestinationBackoff backoff = (DestinationBackoff) destinationBackoffs.get(url);
        return backoff == null || backoff.nextRetryTime <= getClock().millis();
    }

    public void requestUpload(String appId) {
        uploadRequests.add(appId);
    }

    public void logEvent(zzbj event, String appId) {
        events.add(event);
    }

    public void setUserProperty(zzpy property, zzq appInfo) {
        userProperties.put(property.string2, property);
    }

    public void removeUserProperty(String name, zzq appInfo) {
        userProperties.remove(name);
    }

    public void setConditionalProperty(zzai property, zzq appInfo) {
        conditionalProperties.put(property.item.string2, property);
    }

    public void removeConditionalProperty(zzai property, zzq appInfo) {
        conditionalProperties.remove(property.item.string2);
    }
}
