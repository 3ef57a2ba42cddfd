// Stand-in for Firebase's DataEncoder: encode(value, stream) writes the encoded value.
package g9;

import java.io.IOException;
import java.io.OutputStream;

public interface DataEncoder {
    void encode(Object value, OutputStream stream) throws IOException;
}
