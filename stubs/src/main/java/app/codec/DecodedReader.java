// Stand-in for profileinstaller's profile reader: over its big-endian decoding stream.
package app.codec;

import java.io.DataInputStream;

public final class DecodedReader {
    public final DataInputStream stream;

    public DecodedReader(DataInputStream stream) {
        this.stream = stream;
    }
}
