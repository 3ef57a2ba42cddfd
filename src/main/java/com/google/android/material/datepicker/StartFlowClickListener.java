/*
 * Handles clicks on the first-run screens: stepping the how-to-use and intro pagers, retrying the
 * offline splash, and sharing the store link. The last step of each pager goes through the shared
 * interstitial manager, which runs the given navigator once the ad is done. Kinds other than 4 to
 * 7 do nothing.
 */
package com.google.android.material.datepicker;

import android.content.Intent;
import android.view.View;

import com.google.android.play.core.appupdate.AdSettings;
import com.lorvalix.speechtotextforwa.activities.ScHowToUseActivity;
import com.lorvalix.speechtotextforwa.activities.SplashActivity;
import com.lorvalix.speechtotextforwa.activities.StartActivity;
import com.lorvalix.speechtotextforwa.activities.after_splash_one_Activity;

import app.ads.InterstitialAdManager;
import app.listeners.HowToUseNavigator;
import app.listeners.SplashNavigator;

/**
 * The app's click listeners in one class: the kind picks the action, the owner is the screen it acts on.
 */
public final class StartFlowClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;

    public StartFlowClickListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 4: {
                // How-to-use next: step 0 moves to step 1; on step 1 ("Finish") the guide leaves
                // after the interstitial.
                ScHowToUseActivity activity = (ScHowToUseActivity) this.owner;
                // Only step 0 advances in place; any other step is treated as the last one and
                // ends the guide.
                if (activity.currentStep == 0) {
                    activity.pager.setCurrentItem(1);
                    return;
                }
                // The navigator gets 0 when appScreenNumber is 1 or more, else 1; e.g. with no
                // remote value the default 0 gives 1.
                showAdThen(activity, new HowToUseNavigator(activity, AdSettings.appScreenNumber() >= 1 ? 0 : 1));
                return;
            }
            case 5: {
                // Offline dialog retry: goes on only once a network is back.
                SplashActivity activity = (SplashActivity) this.owner;
                // Without a network the click does nothing and the dialog stays open for another
                // try; with one, the dialog is dismissed before remote config is reloaded and the
                // timer restarted.
                if (activity.isNetworkAvailable()) {
                    activity.dismissDialog();
                    activity.initRemoteConfig();
                    activity.startTimer();
                }
                return;
            }
            case 6: {
                // Start screen share: the store link through the share chooser.
                StartActivity activity = (StartActivity) this.owner;
                // A failure to build or start the chooser is caught and only printed, so the click
                // does not end the screen.
                try {
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    intent.putExtra(Intent.EXTRA_SUBJECT, " Speech to text");
                    intent.putExtra(Intent.EXTRA_TEXT, "Here Speech to text....https://play.google.com/store/apps/details?id=" + activity.getPackageName() + "\n\n");
                    activity.startActivity(Intent.createChooser(intent, "choose one"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            case 7: {
                // Intro next: pages 0 and 1 move on; the last page ("Done") ends the intro like skip.
                after_splash_one_Activity activity = (after_splash_one_Activity) this.owner;
                // Pages 0 and 1 move to the next page, e.g. 1 goes to 2; page 2 or beyond counts
                // as the last page.
                if (activity.currentPage < 2) {
                    activity.viewPager.setCurrentItem(activity.currentPage + 1);
                    return;
                }
                // When the intro was not opened from the splash it just closes, with no ad and no
                // navigation.
                if (!"Splash".equals(activity.comingFrom)) {
                    activity.finish();
                    return;
                }
                // is_show is saved as true only while the tour flag is on; otherwise the
                // preference is left as it was.
                if (AdSettings.isSplashTourOn()) {
                    activity.introPreferences.saveBoolean("is_show", true);
                }
                showAdThen(activity, new SplashNavigator(activity, AdSettings.appScreenNumber() >= 1 ? 0 : 1));
                return;
            }
            default:
                return;
        }
    }

    private static void showAdThen(android.app.Activity activity, common.AdDoneListener next) {
        // The manager is created on first use and then shared through its static field by every
        // later call.
        if (InterstitialAdManager.instance == null) {
            InterstitialAdManager.instance = new InterstitialAdManager();
        }
        InterstitialAdManager.instance.requestShow(activity, next);
    }
}
