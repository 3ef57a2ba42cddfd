// Stand-in for profileinstaller's profile decoding stream: big-endian reads over the input.
package app.codec;

import java.io.DataInputStream;

public final class DecodeStream extends DataInputStream {
    public DecodeStream(ByteInput input) {
        super(input);
    }
}
