// Stand-in for the Mobile Ads SDK's signal cache (R8 name q5.SignalCache): a = cached signals by cookie acceptance,
// b = requests waiting per key; d(entry, request, cached) hands the signals to the request's callback (second).
package q5;

import android.util.Pair;
import android.webkit.ValueCallback;

import java.util.HashMap;
import java.util.Map;

public class SignalCache {
    public final Map a = new HashMap();
    public final Map b = new HashMap();

    public void d(CachedSignals entry, Pair request, boolean cached) {
        ((ValueCallback) request.second).onReceiveValue(entry.a);
    }
}
