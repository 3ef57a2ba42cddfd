// Stand-in for profileinstaller's profile reader: over its decoding stream.
package app.codec;

public final class DecodedReader {
    public final DecodeStream stream;

    public DecodedReader(DecodeStream stream) {
        this.stream = stream;
    }
}
