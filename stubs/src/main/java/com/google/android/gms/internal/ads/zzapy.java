// Stand-in for the Mobile Ads SDK's copy of Volley's VolleyError (zzapy).
package com.google.android.gms.internal.ads;

public class zzapy extends Exception {
    public zzapy(String message) {
        super(message);
    }
}
