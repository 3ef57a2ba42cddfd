// Stand-in for GMS Tasks' cancellation listeners, one class for several kinds: kind 2 hands the token task's success
// on to the listener it wraps; kind 3 (OnTokenCanceledListener of a TaskCompletionSource) cancels that source's task.
// The same class also holds the Mobile Ads SDK's QueryInfo.generate (generateQueryInfo).
package app.model.registry;

import app.tasks3.OnSuccessListener;
import app.tasks3.TaskCompletionSource;

public final class CancellationListener implements OnSuccessListener {
    public final int kind;
    public final Object owner;

    public CancellationListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onSuccess(Object result) {
        switch (kind) {
            case 2:
                ((OnSuccessListener) owner).onSuccess(result);
                break;
            default:
                ((TaskCompletionSource) owner).task.trySetCanceled();
                break;
        }
    }

    /** QueryInfo.generate(context, request, callback): the signals need Google Play services, which are absent here,
     * so the callback gets the failure. */
    public static void generateQueryInfo(Object context, com.google.android.gms.ads.AdRequest request, com.google.android.gms.internal.ads.kf callback) {
        callback.b("Google Play services is not available");
    }
}
