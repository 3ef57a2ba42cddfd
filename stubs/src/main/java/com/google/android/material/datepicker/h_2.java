// Stand-in for Material's DateFormatTextWatcher (R8 name h_2) as its invalid-date step uses it: the text field (C),
// the date format (E), and a() = onInvalidDate.
package com.google.android.material.datepicker;

import com.google.android.material.textfield.TextInputLayout;

import java.text.DateFormat;

public final class h_2 {
    public final TextInputLayout C;
    public final DateFormat E;
    public int invalidDates;

    public h_2(TextInputLayout textInputLayout, DateFormat dateFormat) {
        this.C = textInputLayout;
        this.E = dateFormat;
    }

    public void a() {
        invalidDates++;
    }
}
