// Stand-in for play-services-measurement's IBundleReceiver (zzdq): onResult(result) receives a result bundle.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public interface IBundleReceiver {
    void onResult(Bundle result);
}
