// Stand-in for Firebase Messaging's event encoder holder: ENCODER = the encoder of messaging client event reports.
// There is no proto encoder here; it writes the report's text form as UTF-8.
package wa;

import java.nio.charset.StandardCharsets;

import g9.DataEncoder;

public final class MessagingEventEncoders {
    public static final DataEncoder ENCODER = (value, stream) -> stream.write(String.valueOf(value).getBytes(StandardCharsets.UTF_8));
}
