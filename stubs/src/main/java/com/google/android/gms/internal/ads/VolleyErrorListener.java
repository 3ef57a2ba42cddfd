// Stand-in for the Mobile Ads SDK's copy of Volley's Response.ErrorListener.
package com.google.android.gms.internal.ads;

public interface VolleyErrorListener {
    void onErrorResponse(zzapy error);
}
