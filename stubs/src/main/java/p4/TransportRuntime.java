// Stand-in for datatransport's TransportRuntime as the force-upload step uses it: its uploader. There is no
// transport backend here, so an upload has nothing to send it to and records the attempt.
package p4;

import java.util.ArrayList;
import java.util.List;

public final class TransportRuntime {
    private static final TransportRuntime INSTANCE = new TransportRuntime();

    public final Uploader uploader = new Uploader();

    public static TransportRuntime getInstance() {
        return INSTANCE;
    }

    public static final class Uploader {
        public final List<TransportContext> attempts = new ArrayList<TransportContext>();

        public synchronized void upload(TransportContext context, int attemptNumber) {
            attempts.add(context);
        }
    }
}
