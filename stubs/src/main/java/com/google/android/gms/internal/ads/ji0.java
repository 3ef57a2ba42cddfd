// Stand-in for the Mobile Ads SDK's ping event builder: g() starts it, e(value) sets its url,
// m() = the built event.
package com.google.android.gms.internal.ads;

public class ji0 {
    public final int type;
    public long startedAt;
    public Object url;

    public ji0(int type) {
        this.type = type;
    }

    public void g() {
        startedAt = System.currentTimeMillis();
    }

    public void e(Object value) {
        this.url = value;
    }

    public Object m() {
        return this;
    }
}
