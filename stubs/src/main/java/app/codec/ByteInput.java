// Stand-in for profileinstaller's in-memory profile input: the bytes, read from the start.
package app.codec;

import java.io.ByteArrayInputStream;

public final class ByteInput extends ByteArrayInputStream {
    public ByteInput(byte[] bytes) {
        super(bytes);
    }
}
