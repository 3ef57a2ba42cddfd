// Stand-in for play-services-measurement's service client (zzls): service = the connected service (null until
// connected); runOnWorker runs a request on its worker thread; recordCallTime notes a successful call; getAppInfo = the
// app's metadata; getStorage() = stored consent and app instance id; getIdCache(); getResultHelper(); getLogger().
package app.parcel;

import com.google.android.gms.measurement.internal.zzju;
import com.google.android.gms.measurement.internal.zzq;

import java.util.EnumSet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class MeasurementServiceClient {
    public final Scion scion;
    public IMeasurementService service;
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

    public Storage getStorage() {
        return storage;
    }

    public IdCache getIdCache() {
        return idCache;
    }

    public ResultHelper getResultHelper() {
        return results;
    }

    public MeasurementLogger getLogger() {
        return logger;
    }

    public void runOnWorker(Runnable request) {
        worker.execute(request);
    }

    public void recordCallTime() {
        lastCallMillis = scion.clock.millis();
    }

    public zzq getAppInfo(boolean includeAppInstanceId) {
        return appInfo;
    }

    public static final class Storage {
        public final Consent consent = new Consent();
        public final StoredValue appInstanceId = new StoredValue();

        public Consent getConsent() {
            return consent;
        }
    }

    public static final class Consent {
        public final EnumSet<zzju.zza> granted = EnumSet.allOf(zzju.zza.class);

        public boolean isGranted(zzju.zza type) {
            return granted.contains(type);
        }
    }

    public static final class StoredValue {
        public String value;

        public void set(String newValue) {
            value = newValue;
        }
    }

    public static final class IdCache {
        public String appInstanceId;

        public void setAppInstanceId(String id) {
            appInstanceId = id;
        }
    }
}
