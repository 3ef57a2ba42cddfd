package com.lorvalix.speechtotextforwa.fragments;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.DatabaseUtils;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvalix.speechtotextforwa.R;
import com.lorvalix.speechtotextforwa.activities.PreviewActivity;
import com.lorvalix.speechtotextforwa.model.HistoryModel;

import app.ads.HistoryDatabase;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class FavouriteFragmentTest {

    private static HistoryModel row(String fromText, String toText, boolean favourite, boolean history) {
        HistoryModel model = new HistoryModel();
        model.setFromLang("English");
        model.setFromText(fromText);
        model.setToLang("Hindi (India)");
        model.setToText(toText);
        model.setFavOrNot(favourite);
        model.setHistory(history);
        model.setRandomId(fromText.length());
        return model;
    }

    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void starredRowsAreListedPreviewedDeletedAndUnstarred() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        HistoryDatabase db = new HistoryDatabase(activity);
        db.insert(row("hello", "नमस्ते", true, false));
        db.insert(row("thanks", "धन्यवाद", true, true));
        db.insert(row("water", "पानी", false, true));
        FavouriteFragment fragment = new FavouriteFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        RecyclerView list = fragment.rvConversation;
        assertEquals(2, list.getAdapter().getItemCount());
        // Newest first: a row tap opens the preview of that pair.
        assertEquals("thanks", ((TextView) row(list, 0).findViewById(R.id.from_text)).getText().toString());
        row(list, 0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent preview = shadowOf(activity).getNextStartedActivity();
        PreviewActivity previewActivity = Robolectric.buildActivity(PreviewActivity.class, preview).setup().get();
        assertEquals("thanks", ((TextView) previewActivity.findViewById(R.id.from_text)).getText().toString());
        assertEquals("धन्यवाद", ((TextView) previewActivity.findViewById(R.id.to_text)).getText().toString());
        assertEquals("Hindi (India)", ((TextView) previewActivity.findViewById(R.id.second_lang)).getText().toString());
        previewActivity.findViewById(R.id.ic_mic2).performClick();
        assertEquals("धन्यवाद", shadowOf(previewActivity.textToSpeech).getLastSpokenText());

        // Delete (with the dialog's confirmation) removes the row; unstarring a starred-only row deletes it too.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        View delete = row(list, 0).findViewById(R.id.ic_delete);
        assertEquals(View.VISIBLE, delete.getVisibility());
        delete.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.button_2).performClick();
        row(list, 0).findViewById(R.id.ic_fav).performClick();
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, fragment.getNothingShowLayout().getVisibility());
        assertEquals(1, DatabaseUtils.queryNumEntries(db.getReadableDatabase(), "tbl_history"));
    }
}
