// Stand-in for Material's UtcDates (R8 name d0_2): f() = today's date as a UTC calendar.
package com.google.android.material.datepicker;

import java.util.Calendar;
import java.util.TimeZone;

public final class d0_2 {
    private d0_2() {
    }

    public static Calendar f() {
        Calendar utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        Calendar today = Calendar.getInstance();
        utc.clear();
        utc.set(today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
        return utc;
    }
}
