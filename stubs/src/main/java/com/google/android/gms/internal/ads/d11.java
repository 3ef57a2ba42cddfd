// Stand-in for the Mobile Ads SDK's shaded protobuf Internal (d11): a = UTF-8.
package com.google.android.gms.internal.ads;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class d11 {
    public static final Charset a = StandardCharsets.UTF_8;

    private d11() {
    }
}
