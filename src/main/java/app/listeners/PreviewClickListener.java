/*
 * Handles the preview screen buttons for one history record: mode 0 toggles favourite and saves
 * it, mode 1 goes back, mode 2 shares to WhatsApp, mode 3 opens the system share sheet, and any
 * other mode copies the translated text. Every mode except going back reads history on
 * PreviewActivity. Saving goes through the activity's historyManager and finds the row by history
 * id when there is one, otherwise by the record's random id.
 */
package app.listeners;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentValues;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.SystemClock;
import android.view.View;
import android.widget.Toast;

import app.ads.AppUtils;
import app.ads.HistoryDatabase;
import app.ads.RatingHelper;

import com.lorvalix.speechtotextforwa.activities.PreviewActivity;
import com.lorvalix.speechtotextforwa.model.HistoryModel;

public final class PreviewClickListener implements View.OnClickListener {
    public final int mode;
    public final PreviewActivity activity;

    public PreviewClickListener(PreviewActivity previewActivity, int mode) {
        this.mode = mode;
        this.activity = previewActivity;
    }

    @Override
    public final void onClick(View view) {
        PreviewActivity previewActivity = this.activity;
        switch (mode) {
            case 0: {
                // The in-memory record is flipped first, so both save paths below write the new
                // value and the icon at the end matches it.
                previewActivity.history.setFavOrNot(!previewActivity.history.isFavOrNot());
                // A record with a history id is saved through updateFavoriteByHistoryId; one
                // without is updated directly, keyed on randomId.
                if (previewActivity.history.getHistoryId() != null) {
                    previewActivity.historyManager.openReadable();
                    previewActivity.historyManager.updateFavoriteByHistoryId(previewActivity.history.getHistoryId(), previewActivity.history);
                } else {
                    previewActivity.historyManager.openReadable();
                    HistoryDatabase historyDatabase = previewActivity.historyManager;
                    int randomId = previewActivity.history.getRandomId();
                    HistoryModel historyModel = previewActivity.history;
                    // Tables are ensured and a writable handle is put in the shared database
                    // field, then closed again after the single update.
                    historyDatabase.ensureTables();
                    historyDatabase.database = historyDatabase.getWritableDatabase();
                    ContentValues contentValues = new ContentValues();
                    // favourite stays null only when no record is present, in which case the
                    // column is written as NULL.
                    Boolean favourite = null;
                    if (historyModel != null) {
                        favourite = Boolean.valueOf(historyModel.isFavOrNot());
                    }
                    contentValues.put(historyDatabase.favOrNotColumn, favourite);
                    SQLiteDatabase writableDatabase = historyDatabase.database;
                    // Rows whose random-id column equals randomId as text are updated; randomId 42
                    // matches "42".
                    writableDatabase.update(historyDatabase.historyTable, contentValues, historyDatabase.randomIdColumn + " = ?", new String[]{String.valueOf(randomId)});
                    SQLiteDatabase openDatabase = historyDatabase.database;
                    openDatabase.close();
                }
                previewActivity.favIcon.setSelected(previewActivity.history.isFavOrNot());
                return;
            }
            case 1: {
                previewActivity.onBackPressed();
                return;
            }
            case 2: {
                AppUtils.shareToWhatsApp(previewActivity, previewActivity.history.getToText());
                return;
            }
            case 3: {
                // Taps 1000 ms or less after the last accepted share are dropped, since the test
                // is strictly greater than 1000.
                if (SystemClock.elapsedRealtime() - previewActivity.lastClickTime > 1000) {
                    previewActivity.lastClickTime = SystemClock.elapsedRealtime();
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("text/plain");
                    intent.putExtra("android.intent.extra.TEXT", previewActivity.history.getToText());
                    previewActivity.startActivity(Intent.createChooser(intent, "Share to..."));
                    // RatingHelper.enabled is switched on once the share sheet has been opened.
                    RatingHelper.enabled = true;
                    return;
                }
                return;
            }
            // Puts the translated text on the clipboard under the label "label" and confirms with
            // a toast.
            default: {
                ((ClipboardManager) previewActivity.getSystemService("clipboard")).setPrimaryClip(ClipData.newPlainText("label", previewActivity.history.getToText()));
                Toast.makeText(previewActivity, "Copied to Clipboard.", Toast.LENGTH_SHORT).show();
                return;
            }
        }
    }
}
