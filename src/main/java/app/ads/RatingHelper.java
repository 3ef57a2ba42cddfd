/*
 * Holds process-wide state and helpers for the rating prompt. animateBar pulses a rating bar.
 * postStep and RatingStepper together fill a bar one star at a time on the main thread and then
 * reset it. maybeAskForReview asks for an in-app review at most once per process and falls back to
 * a local action when the request cannot be set up.
 */
package app.ads;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import androidx.appcompat.app.AppCompatActivity;

import com.willy.ratingbar.ScaleRatingBar;

import app.actions.ActivityAction;
import app.callbacks.MultiCallback;
import app.tasks3.Task;
import app.util.ViewCompatHelper;

public abstract class RatingHelper {

    /**
     * Set before the first review request, so later calls in the same process skip the request
     * even if that first one failed.
     */
    public static boolean requested = false;
    public static long lastShown = 0;


    /**
     * Captured when the class is first loaded; ReviewTaskListener measures elapsed time from it.
     */
    public static long launchTime = SystemClock.elapsedRealtime();

    /**
     * Defaults to false, so no review is requested until it is set to true.
     */
    public static boolean enabled;
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static void animateBar(ScaleRatingBar bar) {
        try {
            // Each axis goes from 1 to 1.2 and back over the 300 ms duration, which gives one
            // pulse; any animation error is swallowed.
            ObjectAnimator scaleX = ObjectAnimator.ofFloat(bar, "scaleX", 1f, 1.2f, 1f);
            ObjectAnimator scaleY = ObjectAnimator.ofFloat(bar, "scaleY", 1f, 1.2f, 1f);

            AnimatorSet scaleSet = new AnimatorSet();
            scaleSet.playTogether(scaleX, scaleY);
            scaleSet.setDuration(300);

            AnimatorSet fullAnimation = new AnimatorSet();
            fullAnimation.playTogether(scaleSet);

            fullAnimation.start();
        } catch (Exception ignored) {
        }
    }

    /**
     * With speed 200 and a rating of 3, the bar shows 4 after 200 ms and 5 after 400 ms; at 5 a
     * reset to 0 is posted 600 ms later, at 1000 ms, and the reset posts nothing more.
     */
    public static void postStep(ScaleRatingBar bar, long speed) {
        float rating;
        try {
            rating = bar.getRating();
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        try {
            if (rating < 5f) {
                mainHandler.postDelayed(new RatingStepper(bar, 0), speed);
            } else {
                mainHandler.postDelayed(new RatingStepper(bar, 1), 600);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public static void maybeAskForReview(AppCompatActivity activity) {
        boolean rateGiven = false;
        try {
            // The preferences are loaded before defaultPreferences is read; if it is still null,
            // rateGiven stays false.
            com.bumptech.glide.RatingPreferences.loadPreferences(activity);
            SharedPreferences preferences = ViewCompatHelper.defaultPreferences;
            if (preferences != null) {
                rateGiven = preferences.getBoolean("keyrategiven", false);
            }
        } catch (Exception ignored) {

        }
        try {
            if (!rateGiven && !requested && enabled) {
                requested = true;
                requestReview(activity);
            }
        } catch (Exception ignored) {
        }
    }

    public static void requestReview(AppCompatActivity activity) {
        ActivityAction listener = new ActivityAction(activity, 1);
        try {
            Context applicationContext = activity.getApplicationContext();
            if (applicationContext == null) applicationContext = activity;

            com.google.android.play.core.review.ReviewManager reviewManager = com.google.android.play.core.review.ReviewManagerFactory.create(applicationContext);
            Task requestTask = reviewManager.requestReviewFlow();

            // On the normal path a MultiCallback of mode 2 handles the outcome of
            // requestReviewFlow and receives the manager, the activity and the fallback listener.
            requestTask.addOnCompleteListener(new MultiCallback(reviewManager, activity, listener, 2));

        } catch (Exception ignored) {
            // If setting up the review request throws, the listener runs directly, but only when
            // RatingPreferences.canAskForRating allows it.
            try {
                if (com.bumptech.glide.RatingPreferences.canAskForRating(activity)) {
                    com.bumptech.glide.RatingPreferences.logRatingDialogShown(activity);
                    listener.invoke();
                }
            } catch (Exception ignored2) {
            }
        }
    }
}
