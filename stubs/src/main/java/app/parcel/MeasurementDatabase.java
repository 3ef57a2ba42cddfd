// Stand-in for play-services-measurement's database (zzaw) over its SQLite file: upload_queue, raw_events and
// default_event_params. scion; getDatabase(); checkOnWorkerThread()/checkInitialized() (nothing to check here);
// getQueuedBatches of an app; readQueuedBatch from its row; queryLong; deleteQueuedBatch; incrementRetryCount after a
// failed upload; storeDefaultParams on recent raw events; getUtils().
package app.parcel;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Bundle;
import android.os.Parcel;

import com.google.android.gms.internal.measurement.MeasurementBatch;
import com.google.android.gms.internal.measurement.zzkq;
import com.google.android.gms.measurement.internal.zzpb;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MeasurementDatabase {
    public final Object scion;
    private final MeasurementLogger logger = new MeasurementLogger();
    private final MeasurementUtils utils = new MeasurementUtils();
    private final SQLiteOpenHelper helper;

    public MeasurementDatabase(Scion scion) {
        this.scion = scion;
        this.helper = new SQLiteOpenHelper(scion.context, "google_app_measurement.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("create table if not exists upload_queue (app_id text not null, measurement_batch blob not null, upload_uri text not null, upload_headers text not null, upload_type integer not null, retry_count integer not null, creation_timestamp integer not null, associated_row_id integer, last_upload_timestamp integer)");
                db.execSQL("create table if not exists raw_events (app_id text not null, name text not null, timestamp integer not null, data blob, default_params blob)");
                db.execSQL("create table if not exists default_event_params (app_id text primary key, parameters blob not null)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    /**
     * Unlike the measurement library, where these checks throw IllegalStateException off the
     * worker thread or before initialization, they never fail here.
     */
    public void checkOnWorkerThread() {
    }

    public void checkInitialized() {
    }

    public SQLiteDatabase getDatabase() {
        return helper.getWritableDatabase();
    }

    public MeasurementLogger getLogger() {
        return logger;
    }

    public MeasurementUtils getUtils() {
        return utils;
    }

    public List<QueuedBatch> getQueuedBatches(String appId, zzpb options, int limit) {
        List<QueuedBatch> batches = new ArrayList<>();
        String selection = "app_id=?";
        List<String> args = new ArrayList<>();
        args.add(appId);
        if (options != null && options.list != null && !options.list.isEmpty()) {
            StringBuilder types = new StringBuilder();
            for (Object type : options.list) {
                types.append(types.length() == 0 ? "?" : ",?");
                args.add(String.valueOf(type));
            }
            selection += " and upload_type in (" + types + ")";
        }
        try (Cursor cursor = getDatabase().query("upload_queue", new String[]{"rowId", "measurement_batch", "upload_uri", "upload_headers", "upload_type", "retry_count", "associated_row_id", "last_upload_timestamp"}, selection, args.toArray(new String[0]), null, null, "rowId", String.valueOf(limit))) {
            while (cursor.moveToNext()) {
                QueuedBatch batch = readQueuedBatch(appId, cursor.getLong(0), cursor.getBlob(1), cursor.getString(2), cursor.getString(3), cursor.getInt(4), cursor.getInt(5), cursor.getLong(6), cursor.getLong(7));
                if (batch != null) {
                    batches.add(batch);
                }
            }
        }
        return batches;
    }

    public QueuedBatch readQueuedBatch(String appId, long rowId, byte[] batchBytes, String uploadUri, String uploadHeaders, int uploadType, int retryCount, long associatedRowId, long lastUploadTimestamp) {
        MeasurementBatch batch;
        try {
            batch = MeasurementBatch.parse(batchBytes);
        } catch (zzkq e) {
            getLogger().error.log(appId, e, "Failed to queued MeasurementBatch from upload_queue. appId");
            return null;
        }
        Map<String, String> headers = new HashMap<>();
        if (uploadHeaders != null) {
            for (String line : uploadHeaders.split("\r\n")) {
                int equals = line.indexOf('=');
                if (equals > 0) {
                    headers.put(line.substring(0, equals), line.substring(equals + 1));
                }
            }
        }
        long created = 0;
        try (Cursor cursor = getDatabase().rawQuery("select creation_timestamp from upload_queue where rowId=?", new String[]{String.valueOf(rowId)})) {
            if (cursor.moveToFirst()) {
                created = cursor.getLong(0);
            }
        }
        return new QueuedBatch(rowId, batch, uploadUri, headers, uploadType, created, lastUploadTimestamp, retryCount);
    }

    public long queryLong(String sql, String[] args, long defaultValue) {
        try (Cursor cursor = getDatabase().rawQuery(sql, args)) {
            return cursor.moveToFirst() ? cursor.getLong(0) : defaultValue;
        }
    }

    public void deleteQueuedBatch(long rowId) {
        getDatabase().delete("upload_queue", "rowId=?", new String[]{String.valueOf(rowId)});
    }

    public void incrementRetryCount(long rowId) {
        getDatabase().execSQL("update upload_queue set retry_count = retry_count + 1, last_upload_timestamp = ? where rowId = ?", new Object[]{System.currentTimeMillis(), rowId});
    }

    public void storeDefaultParams(String appId, Long sinceMillis, String origin, Bundle params) {
        Parcel parcel = Parcel.obtain();
        byte[] data;
        try {
            parcel.writeBundle(params);
            data = parcel.marshall();
        } finally {
            parcel.recycle();
        }
        ContentValues values = new ContentValues();
        values.put("default_params", data);
        if (sinceMillis == null) {
            getDatabase().update("raw_events", values, "app_id=?", new String[]{appId});
        } else {
            getDatabase().update("raw_events", values, "app_id=? and timestamp >= ?", new String[]{appId, String.valueOf(sinceMillis)});
        }
    }
}
