// Stand-in for play-services-measurement's EES event-rule config (zzfn): getRuleCount() = how many rules it holds.
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.List;

public final class EesConfig {
    public final List rules = new ArrayList();

    public int getRuleCount() {
        return rules.size();
    }
}
