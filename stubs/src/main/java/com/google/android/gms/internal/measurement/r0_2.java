// Stand-in for play-services-measurement's result receiver (R8 name r0_2, zzdq IBundleReceiver): a(result).
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public interface r0_2 {
    void a(Bundle result);
}
