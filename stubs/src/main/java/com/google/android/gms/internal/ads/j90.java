// Stand-in for the Mobile Ads SDK's offline ping store: c(db, logger) removes the pings marked sent
// (event_state 1) from offline_buffered_pings and logs how many.
package com.google.android.gms.internal.ads;

import android.database.sqlite.SQLiteDatabase;

public final class j90 {
    private j90() {
    }

    public static void c(SQLiteDatabase db, k5.OfflinePingLogger logger) {
        int removed = db.delete("offline_buffered_pings", "event_state = ?", new String[]{"1"});
        logger.log("Removed " + removed + " sent offline pings");
    }
}
