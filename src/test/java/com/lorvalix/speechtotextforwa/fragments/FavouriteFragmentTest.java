/*
 * Checks the Favourites tab with rows written straight into HistoryDatabase. The first test
 * inserts two starred rows and one history-only row, then checks that the list shows only the
 * starred ones, newest first. It also checks that a tap opens PreviewActivity with that pair, and
 * that unstarring removes a row from the list and from storage only when it was not also history.
 * The second test checks that a Latin source row still speaks and keeps its text when the preview
 * is recreated.
 */
package com.lorvalix.speechtotextforwa.fragments;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.DatabaseUtils;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvalix.speechtotextforwa.R;
import com.lorvalix.speechtotextforwa.activities.MainActivity;
import com.lorvalix.speechtotextforwa.activities.PreviewActivity;
import com.lorvalix.speechtotextforwa.model.HistoryModel;

import app.ads.HistoryDatabase;
import app.ads.InterstitialAdManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class FavouriteFragmentTest {

    /**
     * Every row is English to Hindi (India); randomId comes from fromText's length, so "thanks"
     * gets 6.
     */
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

    /**
     * Measures at exactly 1080x1920 and lays out before each lookup, so view holders exist for the
     * current adapter contents.
     */
    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void starredRowsAreListedPreviewedAndUnstarred() {
        // StartActivity's button makes the interstitial manager on the way to the main screen.
        InterstitialAdManager.instance = new InterstitialAdManager();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        HistoryDatabase db = new HistoryDatabase(activity);
        // Two starred rows and one unstarred history row, so Favourites must list 2.
        db.insertHistory(row("hello", "नमस्ते", true, false));
        db.insertHistory(row("thanks", "धन्यवाद", true, true));
        db.insertHistory(row("water", "पानी", false, true));
        activity.findViewById(R.id.btn_Favorites).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        FavouriteFragment fragment = (FavouriteFragment) activity.getSupportFragmentManager().findFragmentById(R.id.content_container);
        RecyclerView list = fragment.rvConversation;
        assertEquals(2, list.getAdapter().getItemCount());
        // Newest first: a row tap opens the preview of that pair.
        assertEquals("thanks", ((TextView) row(list, 0).findViewById(R.id.from_text)).getText().toString());
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        row(list, 0).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent preview = shadowOf(activity).getNextStartedActivity();
        PreviewActivity previewActivity = Robolectric.buildActivity(PreviewActivity.class, preview).setup().get();
        assertEquals("thanks", ((TextView) previewActivity.findViewById(R.id.from_text)).getText().toString());
        assertEquals("धन्यवाद", ((TextView) previewActivity.findViewById(R.id.to_text)).getText().toString());
        assertEquals("Hindi (India)", ((TextView) previewActivity.findViewById(R.id.second_lang)).getText().toString());
        // ic_mic2 speaks the second side, the Hindi text.
        previewActivity.findViewById(R.id.ic_mic2).performClick();
        assertEquals("धन्यवाद", shadowOf(previewActivity.textToSpeech).getLastSpokenText());

        // The Favourites list shows no delete icon. Unstarring removes a row from the list; a history
        // row stays stored, a starred-only row is deleted.
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.ic_delete).getVisibility());
        // Row 0 is "thanks", starred and history. Unstarring leaves 1 row listed and all 3 stored.
        row(list, 0).findViewById(R.id.ic_fav).performClick();
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(3, DatabaseUtils.queryNumEntries(db.getReadableDatabase(), "tbl_history"));
        // Now row 0 is "hello", starred only. Unstarring deletes it: 0 rows listed, 2 stored, and
        // the empty-state layout is shown.
        row(list, 0).findViewById(R.id.ic_fav).performClick();
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, fragment.getNothingShowLayout().getVisibility());
        assertEquals(2, DatabaseUtils.queryNumEntries(db.getReadableDatabase(), "tbl_history"));
    }

    @Test
    public void previewOfALanguageWithNoCodeSpeaksAndKeepsItsEntryThroughARotation() {
        InterstitialAdManager.instance = new InterstitialAdManager();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        HistoryModel model = row("salve", "hello", true, false);
        // Latin replaces English as the source, the case the test name describes as having no
        // code.
        model.setFromLang("Latin");
        new HistoryDatabase(activity).insertHistory(model);
        activity.findViewById(R.id.btn_Favorites).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        FavouriteFragment fragment = (FavouriteFragment) activity.getSupportFragmentManager().findFragmentById(R.id.content_container);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        row(fragment.rvConversation, 0).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ActivityController<PreviewActivity> preview = Robolectric.buildActivity(PreviewActivity.class, shadowOf(activity).getNextStartedActivity()).setup();
        // ic_mic1 speaks the source side, "salve".
        preview.get().findViewById(R.id.ic_mic1).performClick();
        assertEquals("salve", shadowOf(preview.get().textToSpeech).getLastSpokenText());
        // Recreation destroys and rebuilds the preview with the same intent, and the source text
        // must still be shown.
        preview.recreate();
        assertEquals("salve", ((TextView) preview.get().findViewById(R.id.from_text)).getText().toString());
    }
}
