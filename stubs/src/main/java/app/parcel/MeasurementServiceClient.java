// Stand-in for play-services-measurement's service client (R8 name MeasurementServiceClient, zzls): G = the connected service (null
// until connected); I runs a request on its worker thread; P notes a successful call; Q = the app's metadata;
// v() = stored consent (H) and app instance id (K); y() = the id cache (Y); w() = result helper; j() = logger.
package app.parcel;

import com.google.android.gms.measurement.internal.zzju;
import com.google.android.gms.measurement.internal.zzq;

import java.util.EnumSet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class MeasurementServiceClient {
    public final Scion scion;
    public IMeasurementService G;
    public zzq appInfo;
    public long lastCallMillis;
    private final MeasurementLogger logger = new MeasurementLogger();
    private final ResultHelper results;
    private final Storage storage = new Storage();
    private final IdCache idCache = new IdCache();
    private final ExecutorService worker = Executors.newSingleThreadExecutor();

    public MeasurementServiceClient(Scion scion) {
        this.scion = scion;
        this.results = new ResultHelper(scion);
        scion.client = this;
    }

    public Storage v() {
        return storage;
    }

    public IdCache y() {
        return idCache;
    }

    public ResultHelper w() {
        return results;
    }

    public MeasurementLogger j() {
        return logger;
    }

    public void I(Runnable request) {
        worker.execute(request);
    }

    public void P() {
        lastCallMillis = scion.P.millis();
    }

    public zzq Q(boolean includeAppInstanceId) {
        return appInfo;
    }

    public static final class Storage {
        public final Consent consent = new Consent();
        public final StoredValue K = new StoredValue();

        public Consent H() {
            return consent;
        }
    }

    public static final class Consent {
        public final EnumSet<zzju.zza> granted = EnumSet.allOf(zzju.zza.class);

        public boolean i(zzju.zza type) {
            return granted.contains(type);
        }
    }

    public static final class StoredValue {
        public String value;

        public void m(String newValue) {
            value = newValue;
        }
    }

    public static final class IdCache {
        public String appInstanceId;

        public void Y(String id) {
            appInstanceId = id;
        }
    }
}
