/*
 * Each test writes an offered version code and an app_details JSON into MyAdsPrefs, builds
 * MainActivity, and reads the static UpdateDialogHelper.dialog it leaves behind. An offer of 12
 * shows the dialog, while 11 or 0 leaves it null, which places this build's version between them.
 * The JSON's forceupdatelist hides the close and skip controls, and noupdatelist suppresses the
 * dialog. The dialog and the offered code are both static, so they are cleared around every test.
 */
package app.ads;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.startup.InitializationProvider;

import app.parcel.AdHolder;
import app.util.ViewCompatHelper;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.lorvalix.speechtotextforwa.R;
import com.lorvalix.speechtotextforwa.activities.MainActivity;
import com.lorvalix.speechtotextforwa.activities.SpeechToTextApp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The update check on the main screen, against the Play Core stand-in's offered version code. */
@RunWith(RobolectricTestRunner.class)
public class UpdateDialogHelperTest {

    @Before
    public void freshProcess() {
        Robolectric.setupContentProvider(InitializationProvider.class, "com.lorvalix.speechtotextforwa.androidx-startup");
        AdHolder.appOpenAd = null;
        ViewCompatHelper.defaultPreferences = null;
        // Cleared so that a dialog from an earlier test cannot satisfy the null or showing checks.
        UpdateDialogHelper.dialog = null;
    }

    @After
    public void noUpdate() {
        // The offered code is static. Setting it back to 0 keeps later tests from seeing an
        // update.
        AppUpdateManager.setAvailableVersionCode(0);
    }

    private static MainActivity mainWithOffer(int versionCode, String appDetails) {
        AppUpdateManager.setAvailableVersionCode(versionCode);
        // commit writes synchronously, so the JSON is in place before the activity reads it. The
        // app's static preference handle is then pointed at the same file.
        RuntimeEnvironment.getApplication().getSharedPreferences("MyAdsPrefs", 0).edit().putString("app_details", appDetails).commit();
        SpeechToTextApp.adPreferences = RuntimeEnvironment.getApplication().getSharedPreferences("MyAdsPrefs", 0);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idling lets the update check finish and the dialog show before the caller asserts.
        shadowOf(getMainLooper()).idle();
        return main;
    }

    @Test
    public void offeredUpdateShowsTheDialogAndUpdateOpensTheStoreListing() {
        MainActivity main = mainWithOffer(12, "");
        assertTrue(UpdateDialogHelper.dialog.isShowing());
        assertEquals(View.VISIBLE, UpdateDialogHelper.dialog.findViewById(R.id.txtSkipUpdate).getVisibility());
        UpdateDialogHelper.dialog.findViewById(R.id.txtUpdateButton).performClick();
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals("https://play.google.com/store/apps/details?id=" + main.getPackageName(), store.getDataString());
    }

    @Test
    public void onlyAVersionAboveThisBuildIsOffered() {
        mainWithOffer(11, "");
        assertNull(UpdateDialogHelper.dialog);
        // A second main screen in the same test, this time with no offer; the dialog is still null
        // because nothing set it.
        mainWithOffer(0, "");
        assertNull(UpdateDialogHelper.dialog);
    }

    @Test
    public void theForceListLeavesOnlyUpdateAndTheNoUpdateListSkipsTheCheck() {
        mainWithOffer(12, "{\"forceupdatelist\":[\"11\"]}");
        assertEquals(View.GONE, UpdateDialogHelper.dialog.findViewById(R.id.imgCloseUpdate).getVisibility());
        assertEquals(View.GONE, UpdateDialogHelper.dialog.findViewById(R.id.txtSkipUpdate).getVisibility());
        // Cleared between the two launches, so the next null check judges only the noupdatelist
        // launch.
        UpdateDialogHelper.dialog = null;
        mainWithOffer(12, "{\"noupdatelist\":[\"11\"]}");
        assertNull(UpdateDialogHelper.dialog);
    }
}
