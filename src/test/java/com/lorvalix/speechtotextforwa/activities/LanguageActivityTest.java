/*
 * Checks the language picker. A search is narrowed to one row, the row is tapped, and the returned
 * "selection" index is looked up in AppUtils.getLanguageList to confirm it names the tapped
 * language. The other test checks every language's code from AppUtils.getLanguageCode against a
 * BCP-47-shaped pattern.
 */
package com.lorvalix.speechtotextforwa.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.AppUtils;

import com.lorvalix.speechtotextforwa.model.LangModel;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class LanguageActivityTest {

    @Test
    public void searchThenPickReturnsTheLanguagesIndex() {
        // "selected" names the language currently chosen by the caller.
        Intent intent = new Intent().putExtra("selected", "English");
        LanguageActivity activity = Robolectric.buildActivity(LanguageActivity.class, intent).setup().get();
        activity.searchEditText.setText("swedish");
        RecyclerView list = activity.languageList;
        // The filter runs on its own thread and publishes on the main looper.
        for (int i = 0; i < 100 && list.getAdapter().getItemCount() != 1; i++) {
            SystemClock.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        // Measure and layout create the view holders that the tap below needs.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        assertEquals(1, list.getAdapter().getItemCount());
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        List<LangModel> languages = AppUtils.getLanguageList(activity);
        // The result is an index into the same list getLanguageList returns, and -1 means the
        // extra was missing.
        int selection = shadowOf(activity).getResultIntent().getIntExtra("selection", -1);
        assertEquals("Swedish (Sweden)", languages.get(selection).getName());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    /** Every listed language has a recognizer code in BCP-47 form. */
    @Test
    public void languageTableIsConsistent() {
        Activity activity = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        for (Object item : AppUtils.getLanguageList((LanguageActivity) activity)) {
            LangModel language = (LangModel) item;
            String name = language.getName();
            // The pattern takes two or three lowercase letters and an optional hyphen with two
            // uppercase letters, so "fr" and "fr-FR" pass while "fr_FR" or "FR" fail. The language
            // name is the assertion message.
            assertEquals(name, true, AppUtils.getLanguageCode(activity, name).matches("[a-z]{2,3}(-[A-Z]{2})?"));
        }
    }
}
