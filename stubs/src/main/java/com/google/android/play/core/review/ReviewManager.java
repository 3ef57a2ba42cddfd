// Stand-in for com.google.android.play.core.review.ReviewManager (Play Core in-app review; there is no Play Store
// here). By default a review flow is granted and completes at once (as when Play shows no review card); a test's
// own call can make the request fail.
package com.google.android.play.core.review;

import android.app.Activity;

import app.tasks3.Task;

public class ReviewManager {
    private static boolean requestFails;

    ReviewManager() {
    }

    /** Stand-in only, for tests: requestReviewFlow() fails from now on (true) or succeeds (false). */
    public static void setRequestFails(boolean fails) {
        requestFails = fails;
    }

    public Task requestReviewFlow() {
        Task task = new Task();
        if (requestFails) {
            task.setException(new IllegalStateException("review flow unavailable"));
        } else {
            task.setResult(new ReviewInfo());
        }
        return task;
    }

    public Task launchReviewFlow(Activity activity, ReviewInfo info) {
        Task task = new Task();
        task.setResult(null);
        return task;
    }
}
