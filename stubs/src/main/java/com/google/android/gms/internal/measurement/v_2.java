// Stand-in for play-services-measurement's event-rule runtime (R8 name v_2, zzb): b(event) runs the loaded rules on
// the event; c.E = the event as given, c.D = the event after the rules, c.F = events the rules created. It holds
// no rules, so an event passes unchanged and nothing triggers.
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;

public final class v_2 {
    public final w6.e_2 c = new w6.e_2();

    public v_2() {
        c.F = new ArrayList();
    }

    public boolean b(c_2 event) throws zzc {
        c.E = event;
        c.D = new c_2(event.a, event.b, event.c);
        ((ArrayList) c.F).clear();
        return false;
    }
}
