/*
 * Checks the feedback mail and the exit screen. openFromSettings taps the feedback icon on a
 * settings screen built on its own and builds FeedbackActivity from the started intent. One test
 * picks a real PNG, writes text, taps a star and a problem, and inspects the ACTION_SEND intent.
 * Another checks that blank text starts nothing and shows a toast. The last checks that back on
 * the start screen opens CloseActivity, whose yes button finishes it.
 */
package com.lorvalix.speechtotextforwa.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import com.lorvalix.speechtotextforwa.R;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** Settings -> feedback -> mail; and the exit screen. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {

    private static FeedbackActivity openFromSettings() {
        AppSettingActivity settings = Robolectric.buildActivity(AppSettingActivity.class).setup().get();
        settings.findViewById(R.id.ivFeedback).performClick();
        Intent open = shadowOf(settings).getNextStartedActivity();
        assertEquals(FeedbackActivity.class.getName(), open.getComponent().getClassName());
        return Robolectric.buildActivity(FeedbackActivity.class, open).setup().get();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void mailCarriesTextStarsProblemAndThePickedImage() throws Exception {
        FeedbackActivity feedback = openFromSettings();
        // The add-image tap starts a pick; that queued intent is answered below with the picked
        // file's Uri.
        feedback.findViewById(R.id.addImage).performClick();
        File shot = new File(feedback.getCacheDir(), "shot.png");
        try (FileOutputStream out = new FileOutputStream(shot)) {
            // Writes a real 4x4 PNG into the cache directory; native graphics mode makes compress
            // produce actual image bytes.
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Uri picked = Uri.fromFile(shot);
        shadowOf(feedback).receiveResult(shadowOf(feedback).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(picked));
        feedback.contentEditText.setText("The mic stops too early");
        // The Good star shows up in the mail text as " 4 Star", and the bug option's label follows
        // "Select Problem: ".
        feedback.findViewById(R.id.Good).performClick();
        feedback.findViewById(R.id.bug).performClick();
        feedback.submitButton.performClick();

        Intent mail = shadowOf(feedback).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        String text = mail.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.contains("The mic stops too early"));
        assertTrue(text, text.contains(" 4 Star"));
        assertTrue(text, text.contains("Select Problem: " + feedback.bugOption.getText()));
        // The picked Uri is attached unchanged as EXTRA_STREAM.
        assertEquals(picked, mail.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void blankFeedbackIsRefused() {
        FeedbackActivity feedback = openFromSettings();
        // Text of only spaces counts as blank, so no mail starts and the toast text is the one
        // checked.
        feedback.contentEditText.setText("   ");
        feedback.submitButton.performClick();
        assertNull(shadowOf(feedback).getNextStartedActivity());
        assertEquals("Please type feedback...", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backOnTheStartScreenAsksAndYesQuits() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        // Back does not just finish the start screen; it starts CloseActivity.
        start.onBackPressed();
        Intent exit = shadowOf(start).getNextStartedActivity();
        assertEquals(CloseActivity.class.getName(), exit.getComponent().getClassName());
        CloseActivity close = Robolectric.buildActivity(CloseActivity.class, exit).setup().get();
        close.findViewById(R.id.yes).performClick();
        assertTrue(close.isFinishing());
    }
}
