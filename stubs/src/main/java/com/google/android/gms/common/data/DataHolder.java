// Stand-in for GMS base's DataHolder: rows held in cursor windows. The column names, column name -> index,
// the windows, the first row of each window and the row count (getCount()).
package com.google.android.gms.common.data;

import android.database.CursorWindow;
import android.os.Bundle;
import android.os.Parcelable;

public final class DataHolder {
    public static final Parcelable.Creator CREATOR = new app.parcelable.creators.ParcelableCreator(13);

    public final int versionCode;
    public final String[] columns;
    public Bundle columnIndices;
    public final CursorWindow[] windows;
    public final int statusCode;
    public final Bundle metadata;
    public int[] windowRowOffsets;
    public int rowCount;

    public DataHolder(int versionCode, String[] columns, CursorWindow[] windows, int statusCode, Bundle metadata) {
        this.versionCode = versionCode;
        this.columns = columns;
        this.windows = windows;
        this.statusCode = statusCode;
        this.metadata = metadata;
    }

    public int getCount() {
        return rowCount;
    }
}
