// Stand-in for the Mobile Ads SDK's StrictMode helper: callPermittingDiskAccess(callable) runs it with the thread's
// StrictMode policy relaxed for disk reads and writes, then restores the policy.
package h9;

import android.os.StrictMode;

import java.util.concurrent.Callable;

public final class StrictModeUtil {
    private StrictModeUtil() {
    }

    public static Object callPermittingDiskAccess(Callable<?> callable) {
        StrictMode.ThreadPolicy policy = StrictMode.getThreadPolicy();
        try {
            StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder(policy).permitDiskReads().permitDiskWrites().build());
            return callable.call();
        } catch (Exception e) {
            return null;
        } finally {
            StrictMode.setThreadPolicy(policy);
        }
    }
}
