// Stand-in for the Mobile Ads SDK's shaded protobuf ByteString (zzgxp): an immutable byte sequence; D = EMPTY.
package com.google.android.gms.internal.ads;

public abstract class zzgxp {
    public static final e01 D = new e01(new byte[0]);

    public abstract int size();

    public abstract byte byteAt(int index);

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof zzgxp) || ((zzgxp) other).size() != size()) {
            return false;
        }
        for (int i = 0; i < size(); i++) {
            if (((zzgxp) other).byteAt(i) != byteAt(i)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hash = size();
        for (int i = 0; i < size(); i++) {
            hash = hash * 31 + byteAt(i);
        }
        return hash;
    }
}
