// Stand-in for the Mobile Ads SDK's event listener: a(name, params).
package com.google.android.gms.internal.ads;

import java.util.HashMap;

public interface rj {
    void a(String name, HashMap params);
}
