// Stand-in for Material's UtcDates (package-private there): getTodayCalendar() = today's date as a UTC calendar.
package com.google.android.material.datepicker;

import java.util.Calendar;
import java.util.TimeZone;

public final class UtcCalendars {
    private UtcCalendars() {
    }

    public static Calendar getTodayCalendar() {
        Calendar utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        Calendar today = Calendar.getInstance();
        utc.clear();
        utc.set(today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
        return utc;
    }
}
