// Stand-in for play-services-cloud-messaging's one-way request: request id, what, data and flags.
package app.tasks;

import android.os.Bundle;

public final class OneWayRequest {
    public final int requestId;
    public final int what;
    public final Bundle data;
    public final int flags;

    public OneWayRequest(int requestId, int what, Bundle data, int flags) {
        this.requestId = requestId;
        this.what = what;
        this.data = data;
        this.flags = flags;
    }
}
