// Stand-in for play-services-measurement's upload manager (R8 name UploadManager, zzpf): E database, I utils, C config store,
// g0_3 sGTM destination backoffs; u logs an event, v/A set/remove a user property, N/s set/remove a conditional one
// (kept in memory); S(appId, url) = the destination is not in backoff; Z asks for an upload; x(component) = it exists.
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

public class UploadManager {
    public final Scion scion;
    public final g7.MeasurementDatabase E;
    public final MeasurementUtils I = new MeasurementUtils();
    public final g7.ConfigStore C = new g7.ConfigStore();
    public final HashMap g0_3 = new HashMap();
    public final List<zzbj> events = new ArrayList<>();
    public final Map<String, zzpy> userProperties = new HashMap<>();
    public final Map<String, zzai> conditionalProperties = new HashMap<>();
    public final List<String> uploadRequests = new ArrayList<>();
    private final MeasurementLogger logger = new MeasurementLogger();
    private final EventFactory eventFactory = new EventFactory();

    public UploadManager(Scion scion) {
        this.scion = scion;
        this.E = new g7.MeasurementDatabase(scion);
    }

    public static void x(Object component) {
        if (component == null) {
            throw new IllegalStateException("Upload Component not created");
        }
    }

    public void i0() {
    }

    public g7.MeasurementConfig Y() {
        return scion.I;
    }

    public MeasurementLogger j() {
        return logger;
    }

    public Clock c() {
        return scion.P;
    }

    public EventFactory h0() {
        return eventFactory;
    }

    public boolean S(String appId, String url) {
        DestinationBackoff backoff = (DestinationBackoff) g0_3.get(url);
        return backoff == null || backoff.c <= c().millis();
    }

    public void Z(String appId) {
        uploadRequests.add(appId);
    }

    public void u(zzbj event, String appId) {
        events.add(event);
    }

    public void v(zzpy property, zzq appInfo) {
        userProperties.put(property.string2, property);
    }

    public void A(String name, zzq appInfo) {
        userProperties.remove(name);
    }

    public void N(zzai property, zzq appInfo) {
        conditionalProperties.put(property.item.string2, property);
    }

    public void s(zzai property, zzq appInfo) {
        conditionalProperties.remove(property.item.string2);
    }
}
