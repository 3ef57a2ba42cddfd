// Stand-in for the Mobile Ads SDK's CSI ping sender: a = base params; a(params, immediately) sends
// a ping with those params (here: kept as sent).
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class h60 {
    public final Map a = new HashMap();
    public final List<Map> sent = new ArrayList<>();

    public void a(Map params, boolean immediately) {
        sent.add(params);
    }
}
