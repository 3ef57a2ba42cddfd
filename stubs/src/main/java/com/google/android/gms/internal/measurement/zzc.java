// Stand-in for play-services-measurement's event-rule runtime error (zzc).
package com.google.android.gms.internal.measurement;

public class zzc extends Exception {
    public zzc(String message) {
        super(message);
    }
}
