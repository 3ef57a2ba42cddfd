/*
 * Stores translation history rows and named notes in a local SQLite file, and creates both tables
 * and a first note when the file is created. Most methods first call ensureTables, which checks
 * sqlite_master through tableExists and creates any missing table through the shared database
 * field. History writers set that field to a writable connection and close it afterwards. The read
 * methods query through the field and return an empty list, null or false while it is null, so
 * openReadable has to run before them. Notes are addressed by their NotesName value rather than by
 * NotesId.
 */
package app.ads;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteClosable;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.fragment.app.FragmentActivity;

import com.lorvalix.speechtotextforwa.R;
import com.lorvalix.speechtotextforwa.model.HistoryModel;
import com.lorvalix.speechtotextforwa.model.NotesModel;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

/**
 * SQLite helper backing the history and notes tables. Acts as both database
 * wrapper and DAO.
 */
public final class HistoryDatabase extends SQLiteOpenHelper {

    /**
     * Column and table names used by the CREATE statements and every query, so renaming one
     * changes the schema and all lookups together. Existing database files keep the names they
     * were created with, because the CREATE statements use IF NOT EXISTS.
     */
    public final String randomIdColumn = "RandomId";
    public final String historyTable = "tbl_history";
    public final String historyIdColumn = "HistoryId";
    public final String fromLangColumn = "fromLang";
    public final String fromTextColumn = "fromText";
    public final String toLangColumn = "toLang";
    public final String toTextColumn = "toText";
    public final String keepHistoryColumn = "KeepHistory";
    public final String favOrNotColumn = "FavOrNot";
    public final String notesTable = "tbl_notes";
    public final String notesTextColumn = "NotesText";
    public final String notesNameColumn = "NotesName";
    public final String languageColumn = "Language";
    public final String textSizeColumn = "TextSize";
    public final String saveColumn = "Save";

    /**
     * HistoryId is the autoincrement key used by deleteHistory and updateFavoriteByHistoryId.
     * RandomId is a separate caller-supplied number with no uniqueness constraint, used by
     * updateFavoriteByRandomId. KeepHistory and FavOrNot hold booleans as integers and are read
     * back as true when greater than 0.
     */
    public final String createHistoryTableSql = "CREATE TABLE IF NOT EXISTS " + historyTable + "(" + historyIdColumn + " INTEGER PRIMARY KEY AUTOINCREMENT," + randomIdColumn + " INTEGER, " + fromLangColumn + " TEXT, " + fromTextColumn + " TEXT, " + toLangColumn + " TEXT, " + toTextColumn + " TEXT, " + keepHistoryColumn + " INTEGER, " + favOrNotColumn + " INTEGER )";
    /**
     * NotesName has no UNIQUE constraint, so several rows may share a name; TextSize is a FLOAT
     * and Save an integer flag read as true when greater than 0.
     */
    public final String createNotesTableSql = "CREATE TABLE IF NOT EXISTS " + notesTable + "(NotesId INTEGER PRIMARY KEY AUTOINCREMENT," + notesTextColumn + " TEXT, " + notesNameColumn + " TEXT, " + languageColumn + " TEXT, " + textSizeColumn + " FLOAT, " + saveColumn + " INTEGER )";

    /**
     * Shared connection used by ensureTables and the read methods; history writers replace it with
     * a writable connection and close it, and it stays closed until openReadable runs again.
     */
    public SQLiteDatabase database;
    /** The language of the first note, made with the database. */
    public final String defaultLanguage;

    public HistoryDatabase(FragmentActivity activity) {
        // Version 1 with an empty onUpgrade, so raising the version would run no schema change on
        // existing installs.
        super(activity, "db_translator.db", null, 1);
        // Read here because onCreate, which seeds the first note with this value, runs only later,
        // on the first getReadableDatabase or getWritableDatabase call.
        defaultLanguage = activity.getString(R.string.english_name);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        if (db != null) {
            db.execSQL(createHistoryTableSql);
        }

        // db is the database being created; the seeded row gives the app one note before any
        // insertNote call.
        if (db != null) {
            db.execSQL(createNotesTableSql);
            // The speech-to-text screen opens on this note ("last_opened_note" defaults to Note_1).
            db.execSQL("INSERT INTO " + notesTable + " (" + notesTextColumn + ", " + notesNameColumn + ", " + languageColumn + ", " + textSizeColumn + ", " + saveColumn + ") VALUES (?, ?, ?, ?, ?)", new Object[]{"", "Note_1", defaultLanguage, 16f, 1});
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // No upgrade steps.
    }

    // ---- Connection helpers -------------------------------------------------

    public void openReadable() {
        // Sets the field that the read methods query; it has to be called again after any history
        // write, because those writes close the field's connection.
        database = getReadableDatabase();
    }

    // ---- History and notes reads / writes -----------------------------------

    public void insertHistory(HistoryModel model) {
        // ensureTables runs before the field is reassigned, so it creates tables through whatever
        // connection the field held. A null model puts null into every column, giving a row with
        // only a new HistoryId.
        ensureTables();
        database = getWritableDatabase();
        ContentValues values = new ContentValues();
        Integer randomId;
        if (model != null) {
            randomId = model.getRandomId();
        } else {
            randomId = null;
        }

        values.put(randomIdColumn, randomId);
        String text;
        if (model != null) {
            text = model.getFromLang();
        } else {
            text = null;
        }

        values.put(fromLangColumn, text);
        if (model != null) {
            text = model.getFromText();
        } else {
            text = null;
        }

        values.put(fromTextColumn, text);
        if (model != null) {
            text = model.getToLang();
        } else {
            text = null;
        }

        values.put(toLangColumn, text);
        if (model != null) {
            text = model.getToText();
        } else {
            text = null;
        }

        values.put(toTextColumn, text);
        Boolean flag;
        if (model != null) {
            flag = model.isFavOrNot();
        } else {
            flag = null;
        }

        values.put(favOrNotColumn, flag);
        if (model != null) {
            flag = model.isHistory();
        } else {
            flag = null;
        }

        // isHistory is stored in KeepHistory, which getFavoriteHistory reads back as true when the
        // stored value is greater than 0.
        values.put(keepHistoryColumn, flag);
        SQLiteDatabase db = database;
        Intrinsics.checkNotNull(db);
        db.insert(historyTable, null, values);
        SQLiteClosable closable = database;
        Intrinsics.checkNotNull(closable);
        closable.close();
    }

    /**
     * Table creation goes through the database field, so while it is null a missing table stays
     * missing, and any CREATE error is swallowed. Each tableExists call opens its own readable
     * connection.
     */
    public void ensureTables() {
        if (!tableExists(notesTable)) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(notesTable, "tableName");
            if (database != null) {
                try {
                    database.execSQL(createNotesTableSql);
                } catch (Exception e) {
                }
            }
        }

        if (!tableExists(historyTable)) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(historyTable, "tableName");
            if (database != null) {
                try {
                    database.execSQL(createHistoryTableSql);
                } catch (Exception e) {
                }
            }
        }
    }

    /**
     * Skips ensureTables. The id becomes a string bind argument, e.g. 42 becomes "42"; an id with
     * no matching row deletes nothing.
     */
    public void deleteHistory(int historyId) {
        database = getWritableDatabase();
        Intrinsics.checkNotNull(database);
        String whereClause = historyIdColumn + " = ?";
        StringBuilder builder = new java.lang.StringBuilder();
        StringBuilder idBuilder = builder.append("");
        idBuilder.append(historyId);
        String[] whereArgs = new String[]{idBuilder.toString()};
        database.delete(historyTable, whereClause, whereArgs);
        SQLiteClosable closable = database;
        Intrinsics.checkNotNull(closable);
        closable.close();
    }

    /**
     * Returns names in whatever order SQLite yields, since there is no ORDER BY. A null field or
     * an empty table gives an empty list; an exception during the loop gives the names read so
     * far.
     */
    public ArrayList<String> getNoteNames() {
        String nameColumn = notesNameColumn;
        ensureTables();
        ArrayList names = new ArrayList();

        try {
            StringBuilder queryBuilder = new java.lang.StringBuilder();
            queryBuilder.append("SELECT ").append(nameColumn).append(" FROM ").append(notesTable);
            String query = queryBuilder.toString();
            SQLiteDatabase db = database;
            Cursor cursor = null;
            if (db != null) {
                cursor = database.rawQuery(query, null);
            }

            if (cursor != null) {
                boolean hasRow = cursor.moveToFirst();
                if (hasRow) {
                    do {
                        names.add(cursor.getString(cursor.getColumnIndexOrThrow(nameColumn)));
                        hasRow = cursor.moveToNext();
                    } while (hasRow);
                }
            }

            if (cursor != null) {
                cursor.close();
            }
        } catch (Exception e) {
        }

        return names;
    }

    /**
     * Only rows with FavOrNot greater than 0 are selected, so every returned model has its
     * favorite flag set to true. rawQuery runs outside the try, so a query error reaches the
     * caller.
     */
    public ArrayList getFavoriteHistory() {
        ensureTables();
        ArrayList historyList = new ArrayList();
        Cursor cursor = null;
        if (database != null) {
            java.lang.StringBuilder query = new java.lang.StringBuilder();
            cursor = database.rawQuery(query.append("SELECT * FROM ").append(historyTable).append(" WHERE ").append(favOrNotColumn).append(" > 0").toString(), null);
        }

        try {
            if (cursor != null) {
                boolean hasRow = cursor.moveToFirst();
                if (hasRow) {
                    do {
                        HistoryModel history = new HistoryModel();
                        history.setHistoryId(cursor.getInt(cursor.getColumnIndex(historyIdColumn)));
                        history.setRandomId(cursor.getInt(cursor.getColumnIndex(randomIdColumn)));
                        history.setFromLang(cursor.getString(cursor.getColumnIndex(fromLangColumn)));
                        history.setFromText(cursor.getString(cursor.getColumnIndex(fromTextColumn)));
                        history.setToText(cursor.getString(cursor.getColumnIndex(toTextColumn)));
                        history.setToLang(cursor.getString(cursor.getColumnIndex(toLangColumn)));
                        boolean favorite;
                        if (cursor.getInt(cursor.getColumnIndex(favOrNotColumn)) > 0) {
                            favorite = true;
                        } else {
                            favorite = false;
                        }

                        history.setFavOrNot(favorite);
                        boolean keepHistory = false;
                        if (cursor.getInt(cursor.getColumnIndex(keepHistoryColumn)) > 0) {
                            keepHistory = true;
                        }

                        history.setHistory(keepHistory);
                        historyList.add(history);
                        hasRow = cursor.moveToNext();
                    } while (hasRow);
                }
            }
        } catch (Throwable e) {
            // The exception is rethrown after closeFinally has received the cursor and the exception.
            // On the normal path it receives the cursor and null.
            try {
                throw e;
            } finally {
                kotlin.io.CloseableKt.closeFinally(cursor, e);
            }
        }

        kotlin.io.CloseableKt.closeFinally(cursor, null);
        return historyList;
    }

    /**
     * Returns the first row whose NotesName matches. It returns null when nothing matches, the
     * field is null or a read throws; with duplicate names, the other rows are ignored.
     */
    public NotesModel getNote(String name) {
        ensureTables();
        String nameColumn = notesNameColumn;

        Cursor cursor = null;
        try {
            if (database != null) {
                cursor = database.rawQuery(new java.lang.StringBuilder()
                        .append("SELECT * FROM ").append(notesTable)
                        .append(" WHERE ").append(nameColumn).append(" = ?").toString(), new String[]{name});
            }

            if (cursor != null && cursor.moveToFirst()) {
                NotesModel note = new NotesModel();
                note.setName(cursor.getString(cursor.getColumnIndex(nameColumn)));
                note.setNotesText(cursor.getString(cursor.getColumnIndex(notesTextColumn)));
                note.setNotesLang(cursor.getString(cursor.getColumnIndex(languageColumn)));
                note.setSize(cursor.getFloat(cursor.getColumnIndex(textSizeColumn)));
                boolean save;
                if (cursor.getInt(cursor.getColumnIndex(saveColumn)) > 0) {
                    save = true;
                } else {
                    save = false;
                }

                note.setSave(save);
                return note;
            }
        } catch (Exception e) {
        } finally {
            // Closed on every path: a found note, no match, or a failed read.
            if (cursor != null) {
                cursor.close();
            }
        }

        return null;
    }

    /**
     * COUNT(*) always yields one row, so the result is true exactly when at least one note carries
     * the name; a null field or any error gives false.
     */
    public boolean hasNote(String name) {
        ensureTables();
        boolean found = false;

        try {
            Cursor cursor = null;
            if (database != null) {
                java.lang.StringBuilder query = new java.lang.StringBuilder();
                cursor = database.rawQuery(query.append("SELECT COUNT(*) FROM ").append(notesTable).append(" WHERE ").append(notesNameColumn).append(" = ?").toString(), new String[]{name});
            }

            if (cursor != null) {
                if (cursor.moveToFirst() && cursor.getInt(0) > 0) {
                    found = true;
                }

                cursor.close();
            }
        } catch (Exception e) {
        }

        return found;
    }

    // ---- Misc helpers ---------------------------------------------------------

    public boolean tableExists(String tableName) {
        // Uses the helper's readable connection instead of the field, so it works while the field
        // is null; on a first open this also triggers onCreate. The cursor holds zero or one row.
        SQLiteDatabase db = getReadableDatabase();
        Cursor cursor = db.rawQuery("SELECT name FROM sqlite_master WHERE type='table' AND name=?", new String[]{tableName});
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(cursor, "rawQuery(...)");
        boolean exists = cursor.getCount() > 0;
        cursor.close();
        return exists;
    }

    /**
     * RandomId is not unique, so every row sharing it gets the new FavOrNot value. Only that
     * column changes, and a null model writes null.
     */
    public void updateFavoriteByRandomId(int randomId, HistoryModel model) {
        ensureTables();
        database = getWritableDatabase();
        ContentValues values = new ContentValues();
        Boolean favorite;
        if (model != null) {
            favorite = model.isFavOrNot();
        } else {
            favorite = null;
        }

        values.put(favOrNotColumn, favorite);
        SQLiteDatabase db = database;
        Intrinsics.checkNotNull(db);
        db.update(historyTable, values, randomIdColumn + " = ?", new String[]{String.valueOf(randomId)});
        SQLiteClosable closable = database;
        Intrinsics.checkNotNull(closable);
        closable.close();
    }

    /**
     * There is no WHERE clause, so every note receives the size, e.g. 18 sets TextSize to 18 in
     * all rows. The connection is left open and the field is not changed.
     */
    public void updateTextSize(float textSize) {
        ensureTables();
        SQLiteDatabase db = getWritableDatabase();

        try {
            ContentValues values = new ContentValues();
            values.put(textSizeColumn, Float.valueOf(textSize));
            Intrinsics.checkNotNull(db);
            db.update(notesTable, values, null, null);
        } catch (Exception e) {
        }
    }

    /**
     * HistoryId is the primary key, so at most one row changes; the flag is written the same way
     * as in updateFavoriteByRandomId.
     */
    public void updateFavoriteByHistoryId(int historyId, HistoryModel model) {
        ensureTables();
        database = getWritableDatabase();
        ContentValues values = new ContentValues();
        Boolean favorite;
        if (model != null) {
            favorite = model.isFavOrNot();
        } else {
            favorite = null;
        }

        values.put(favOrNotColumn, favorite);
        SQLiteDatabase db = database;
        Intrinsics.checkNotNull(db);
        db.update(historyTable, values, historyIdColumn + " = ?", new String[]{String.valueOf(historyId)});
        SQLiteClosable closable = database;
        Intrinsics.checkNotNull(closable);
        closable.close();
    }

    // ---- Notes writes -----------------------------------------------------------

    public void insertNote(NotesModel note) {
        ensureTables();
        // There is no check for an existing name, so inserting a name already present adds a
        // second row, and getNote then returns only one of them. The connection is left open.
        getWritableDatabase().insert(notesTable, null, noteValues(note));
    }

    /** Writes every column of the note into the row named name (a rename when the note's name differs). */
    public void updateNote(String name, NotesModel note) {
        ensureTables();
        // Every row with that name is overwritten, including duplicates.
        getWritableDatabase().update(notesTable, noteValues(note), notesNameColumn + " = ?", new String[]{name});
    }

    public void updateNoteLang(String language, String noteName) {
        ensureTables();
        ContentValues values = new ContentValues();
        values.put(languageColumn, language);
        getWritableDatabase().update(notesTable, values, notesNameColumn + " = ?", new String[]{noteName});
    }

    /**
     * Shared by insertNote and updateNote so both write the same five columns. note must be
     * non-null, and Save becomes 1 for true and 0 for false.
     */
    private ContentValues noteValues(NotesModel note) {
        ContentValues values = new ContentValues();
        values.put(notesNameColumn, note.getName());
        values.put(notesTextColumn, note.getNotesText());
        values.put(languageColumn, note.getNotesLang());
        values.put(textSizeColumn, note.getSize());
        values.put(saveColumn, note.isSave() ? 1 : 0);
        return values;
    }
}
