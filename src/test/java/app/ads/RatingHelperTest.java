/*
 * Each test reaches the rating prompt the way a user does: the main screen opens, its drawer Share
 * fires a chooser, and the settings button starts AppSettingActivity. The activities are built
 * only after the static flags on RatingHelper, AdHolder and ViewCompatHelper are reset, because
 * those flags outlive a single test. rateWith puts stars on the latest dialog and submits them.
 * The tests then check what follows: the store listing, a toast, a dialog kept open, or no prompt
 * later. One test calls ReviewTaskListener directly to show how the time since launchTime decides
 * whether the app shows its own dialog.
 */
package app.ads;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;

import androidx.startup.InitializationProvider;

import app.actions.ActivityAction;
import app.parcel.AdHolder;
import app.tasks3.Tasks;
import app.util.ViewCompatHelper;

import com.lorvalix.speechtotextforwa.R;
import com.lorvalix.speechtotextforwa.activities.AppSettingActivity;
import com.lorvalix.speechtotextforwa.activities.MainActivity;
import com.willy.ratingbar.ScaleRatingBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The rating prompt on the settings screen's resume, after a share from the main screen. */
@RunWith(RobolectricTestRunner.class)
public class RatingHelperTest {
    private MainActivity main;
    private AppSettingActivity settings;

    @Before
    public void shareThenOpenSettings() {
        // Robolectric creates no manifest ContentProviders, so the androidx.startup provider is
        // set up by hand before any activity is built.
        Robolectric.setupContentProvider(InitializationProvider.class, "com.lorvalix.speechtotextforwa.androidx-startup");
        AdHolder.appOpenAd = null;
        // Both statics are cleared so that no ad and no cached preferences from an earlier test's
        // application carry over.
        ViewCompatHelper.defaultPreferences = null;
        // A fresh start: nothing shared or asked yet.
        RatingHelper.requested = false;
        RatingHelper.enabled = false;
        // Notifications were allowed before, so the main screen asks for no permission of its own.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        // Two seconds of app time pass between steps, so each click lands well after the one
        // before.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        // The drawer's Share.
        main.getShareButton().performClick();
        // getNextStartedActivity consumes the chooser intent, so the read after the settings click
        // returns that click's intent.
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(main).getNextStartedActivity().getAction());
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        main.findViewById(R.id.btn_settings).performClick();
        // The settings screen is built from the exact intent the main screen started, so it gets
        // whatever extras the main screen put on it.
        settings = Robolectric.buildActivity(AppSettingActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        shadowOf(getMainLooper()).idle();
    }

    /**
     * Precondition: the most recent dialog is the prompt and is showing. The rating is set on the
     * bar directly rather than by touch, then submitted.
     */
    private Dialog rateWith(int stars) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ((ScaleRatingBar) dialog.findViewById(R.id.rating_bar)).setRating(stars);
        dialog.findViewById(R.id.rating_submit).performClick();
        return dialog;
    }


    @Test
    public void fiveStarsOpenTheStoreListingAndEndThePrompt() {
        Dialog dialog = rateWith(5);
        assertFalse(dialog.isShowing());
        assertEquals("https://play.google.com/store/apps/details?id=" + main.getPackageName(), shadowOf(settings).getNextStartedActivity().getDataString());
        // The helper's preferences are expected to be non-null again here, even though setup
        // cleared them.
        assertTrue(ViewCompatHelper.defaultPreferences.getBoolean("keyrategiven", false));
    }

    @Test
    public void fewerStarsThankWithoutTheStore() {
        // Drops any intent the settings screen started before submit, so a null next intent proves
        // the low rating opened nothing.
        shadowOf(settings).clearNextStartedActivities();
        Dialog dialog = rateWith(2);
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(settings).getNextStartedActivity());
        assertEquals("Thanks for rating.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void noStarsKeepTheDialogOpen() {
        assertTrue(rateWith(0).isShowing());
    }

    @Test
    public void ownDialogOnlyWhenTheReviewFlowEndsWithinASecond() {
        // The setup's prompt is closed and the shadow's dialog record is cleared, so the only
        // dialog found next is one the listener shows.
        ShadowDialog.getLatestDialog().dismiss();
        ShadowDialog.reset();
        // 1500 ms since launch is past the one-second window, so the completed review task leads
        // to no app dialog.
        RatingHelper.launchTime = SystemClock.elapsedRealtime() - 1500;
        new ReviewTaskListener(true, main, new ActivityAction(main, 1)).onComplete(Tasks.forResult(null));
        assertNull(ShadowDialog.getLatestDialog());
        // 300 ms since launch is inside the window, so the listener shows the app's own dialog
        // instead.
        RatingHelper.launchTime = SystemClock.elapsedRealtime() - 300;
        new ReviewTaskListener(true, main, new ActivityAction(main, 1)).onComplete(Tasks.forResult(null));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void onceRatedTheAppNeverAsksAgain() {
        rateWith(3);
        ShadowDialog.reset();
        // Three stars count as rated. Resetting requested leaves only the stored rating to stop
        // maybeAskForReview.
        RatingHelper.requested = false;
        RatingHelper.maybeAskForReview(main);
        assertNull(ShadowDialog.getLatestDialog());
    }
}
