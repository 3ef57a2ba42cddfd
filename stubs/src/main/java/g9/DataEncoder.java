// Stand-in for Firebase's DataEncoder (R8 name g9.DataEncoder): l(value, stream) writes the encoded value.
package g9;

import java.io.IOException;
import java.io.OutputStream;

public interface DataEncoder {
    void l(Object value, OutputStream stream) throws IOException;
}
