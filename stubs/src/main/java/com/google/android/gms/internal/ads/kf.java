// Stand-in for the Mobile Ads SDK's query-info callback (R8 name kf): a(info) on success, b(error) on failure.
package com.google.android.gms.internal.ads;

public abstract class kf {
    public void a(String queryInfo) {
    }

    public void b(String error) {
    }
}
