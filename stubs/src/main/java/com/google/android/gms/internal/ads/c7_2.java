// Stand-in for the Mobile Ads SDK's copy of Volley's Response.ErrorListener (R8 name c7_2): l(error).
package com.google.android.gms.internal.ads;

public interface c7_2 {
    void l(zzapy error);
}
