/*
 * Task listener for the review flow, used in two ways set by the constructor. As an
 * OnCompleteListener it logs the event or runs a fallback action after a review request. As a
 * ContinueCallback it dispatches an Intent again when a task's result is 402.
 */
package app.ads;

import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

import androidx.appcompat.app.AppCompatActivity;

import com.lorvalix.speechtotextforwa.activities.SpeechToTextApp;

import app.actions.ActivityAction;
import analytics.AnalyticsLogger;
import app.dispatch.IntentDispatcher;
import app.executors.TaskExecutor;
import app.tasks3.ContinueCallback;
import app.tasks3.OnCompleteListener;
import app.tasks3.Task;

public final class ReviewTaskListener implements OnCompleteListener, ContinueCallback {
    public final boolean fromButton;
    public final Context context;
    /**
     * Holds an Intent from the first constructor or an ActivityAction from the second, and each
     * method casts it to the type it expects.
     */
    public final Object intent;

    public ReviewTaskListener(Context context, Intent intent, boolean fromButton) {
        this.context = context;
        this.intent = intent;
        this.fromButton = fromButton;
    }

    public ReviewTaskListener(boolean fromButton, AppCompatActivity activity, ActivityAction onSuccess) {
        this.fromButton = fromButton;
        this.context = activity;
        this.intent = onSuccess;
    }

    @Override
    public void onComplete(Task task) {
        AppCompatActivity activity = (AppCompatActivity) this.context;
        if (!this.fromButton) {
            AnalyticsLogger.logEvent(activity, "Google_Ratting", "Dialog_Show");
        } else if (SystemClock.elapsedRealtime() - RatingHelper.launchTime < 1000) {
            if (!com.bumptech.glide.RatingPreferences.canAskForRating(activity)) {
                return;
            }
            com.bumptech.glide.RatingPreferences.logRatingDialogShown(activity);
            ((ActivityAction) this.intent).invoke();
        }
        // Cleared on every path except the early return above.
        SpeechToTextApp.resumedActivityNames.clear();
    }

    @Override
    public Object onContinue(Task task) {
        // Result 402: dispatch the intent again through the fallback path
        if (((Integer) task.getResult()).intValue() == 402) return IntentDispatcher.dispatch(this.context, (Intent) this.intent, this.fromButton).continueWith(new TaskExecutor(1), new MultiPurposeCallback(10));
        return task;
    }
}
