// Stand-in for Material's DateFormatTextWatcher (package-private there) as its invalid-date step uses it: the text
// field, the date format, and onInvalidDate().
package com.google.android.material.datepicker;

import com.google.android.material.textfield.TextInputLayout;

import java.text.DateFormat;

public final class DateFormatWatcher {
    public final TextInputLayout textInputLayout;
    public final DateFormat dateFormat;
    public int invalidDates;

    public DateFormatWatcher(TextInputLayout textInputLayout, DateFormat dateFormat) {
        this.textInputLayout = textInputLayout;
        this.dateFormat = dateFormat;
    }

    public void onInvalidDate() {
        invalidDates++;
    }
}
