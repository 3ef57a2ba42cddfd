// Stand-in for GMS base's DataHolder: rows held in cursor windows. D = column names, E = column name -> index,
// F = windows, I = the first row of each window, J = the row count (getCount()).
package com.google.android.gms.common.data;

import android.database.CursorWindow;
import android.os.Bundle;
import android.os.Parcelable;

public final class DataHolder {
    public static final Parcelable.Creator CREATOR = new app.parcelable.creators.ParcelableCreator(13);

    public final int versionCode;
    public final String[] D;
    public Bundle E;
    public final CursorWindow[] F;
    public final int statusCode;
    public final Bundle metadata;
    public int[] I;
    public int J;

    public DataHolder(int versionCode, String[] columns, CursorWindow[] windows, int statusCode, Bundle metadata) {
        this.versionCode = versionCode;
        this.D = columns;
        this.F = windows;
        this.statusCode = statusCode;
        this.metadata = metadata;
    }

    public int getCount() {
        return J;
    }
}
