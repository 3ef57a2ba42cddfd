// Stand-in for play-services-measurement's EES event-rule runtime (zzb): evaluate(event) runs the loaded rules on
// the event; events.E = the event as given, events.D = the event after the rules, events.F = events the rules
// created. It holds no rules, so an event passes unchanged and nothing triggers.
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;

public final class EesRuntime {
    public final w6.e_2 events = new w6.e_2();

    public EesRuntime() {
        events.F = new ArrayList();
    }

    public boolean evaluate(EesEvent event) throws zzc {
        events.E = event;
        events.D = new EesEvent(event.name, event.timestamp, event.params);
        ((ArrayList) events.F).clear();
        return false;
    }
}
