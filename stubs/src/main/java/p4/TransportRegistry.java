// Stand-in for datatransport's TransportRuntime as the force-upload step uses it: its uploader. There is no
// transport backend here, so an upload has nothing to send it to and records the attempt.
package p4;

import java.util.ArrayList;
import java.util.List;

public final class TransportRegistry {
    private static final TransportRegistry INSTANCE = new TransportRegistry();

    public final Uploader uploader = new Uploader();

    public static TransportRegistry getInstance() {
        return INSTANCE;
    }

    public static final class Uploader {
        public final List<DeliveryContext> attempts = new ArrayList<DeliveryContext>();

        public synchronized void upload(DeliveryContext context, int attemptNumber) {
            attempts.add(context);
        }
    }
}
