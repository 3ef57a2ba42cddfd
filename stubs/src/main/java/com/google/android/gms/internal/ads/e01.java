// Stand-in for the Mobile Ads SDK's shaded protobuf LiteralByteString (e01): a ByteString over a byte array.
package com.google.android.gms.internal.ads;

public final class e01 extends zzgxp {
    private final byte[] bytes;

    public e01(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public int size() {
        return bytes.length;
    }

    @Override
    public byte byteAt(int index) {
        return bytes[index];
    }
}
