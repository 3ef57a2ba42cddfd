package app.callbacks;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;

import app.actions.ActivityAction;
import app.ads.ReviewTaskListener;
import app.eventstore.SynchronizationGuard;
import app.scheduler.DefaultScheduler;
import app.tasks3.OnCompleteListener;
import app.tasks3.Task;
import app.transport.TransportContext;
import app.transport.EventInternal;

/**
 * Several callbacks in one class; mode says which one this is.
 * Mode 2: the review-flow request is done. Granted: the Play review flow is launched (ReviewTaskListener
 * follows it and offers the app's own rating dialog when no card showed); refused: the app's own rating dialog
 * (ActivityAction) is offered at once.
 */
public final class MultiCallback implements OnCompleteListener, SynchronizationGuard.CriticalSection {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int mode;

    public MultiCallback(Object first, Object second, Object third, int mode) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.mode = mode;
    }

    @Override
    public void onComplete(Task task) {
        switch (this.mode) {
            case 2: {
                ReviewManager reviewManager = (ReviewManager) this.first;
                AppCompatActivity activity = (AppCompatActivity) this.second;
                ActivityAction fallback = (ActivityAction) this.third;
                if (task.isSuccessful()) {
                    // ReviewTaskListener times the flow from here: done within 1 s means Play showed no
                    // review card, and the app's own rating dialog is offered instead.
                    app.ads.RatingHelper.launchTime = android.os.SystemClock.elapsedRealtime();
                    reviewManager.launchReviewFlow(activity, (ReviewInfo) task.getResult())
                            .addOnCompleteListener(new ReviewTaskListener(true, activity, fallback));
                } else if (com.bumptech.glide.RatingPreferences.canAskForRating(activity)) {
                    com.bumptech.glide.RatingPreferences.logRatingDialogShown(activity);
                    fallback.invoke();
                }
                return;
            }
            default:
                return;
        }
    }

    @Override
    public Object execute() {
        switch (this.mode) {
            case 3:
                ((DefaultScheduler) this.first).persist((TransportContext) this.second, (EventInternal) this.third);
                return null;
            default:
                return null;
        }
    }
}
