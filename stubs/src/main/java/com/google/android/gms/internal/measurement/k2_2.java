// Stand-in for play-services-measurement's event-rule config (R8 name k2_2, zzfn): n() = how many rules it holds.
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.List;

public final class k2_2 {
    public final List rules = new ArrayList();

    public int n() {
        return rules.size();
    }
}
