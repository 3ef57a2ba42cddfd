// Stand-in for play-services-measurement's consent settings (zzju): zza = the consent types.
package com.google.android.gms.measurement.internal;

public final class zzju {
    private zzju() {
    }

    public enum zza {
        ANALYTICS_STORAGE
    }
}
