// Stand-in for the Mobile Ads SDK's signal cache: cachedSignals by cookie acceptance, pendingRequests waiting per key;
// deliver(entry, request, cached) hands the signals to the request's callback (second).
package q5;

import android.util.Pair;
import android.webkit.ValueCallback;

import java.util.HashMap;
import java.util.Map;

public class SignalCache {
    public final Map cachedSignals = new HashMap();
    public final Map pendingRequests = new HashMap();

    public void deliver(CachedSignals entry, Pair request, boolean cached) {
        ((ValueCallback) request.second).onReceiveValue(entry.signals);
    }
}
