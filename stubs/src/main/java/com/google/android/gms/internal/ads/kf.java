// Stand-in for the Mobile Ads SDK's query-info callback: a(info) on success, b(error) on failure.
package com.google.android.gms.internal.ads;

public abstract class kf {
    public void a(String queryInfo) {
    }

    public void b(String error) {
    }
}
