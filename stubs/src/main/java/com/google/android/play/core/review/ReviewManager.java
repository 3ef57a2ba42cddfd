// Stand-in for com.google.android.play.core.review.ReviewManager (Play Core in-app review; there is no Play Store
// here). A review flow is granted and completes at once (as when Play shows no review card).
package com.google.android.play.core.review;

import android.app.Activity;

import app.tasks3.Task;

public class ReviewManager {
    ReviewManager() {
    }

    public Task requestReviewFlow() {
        Task task = new Task();
        task.setResult(new ReviewInfo());
        return task;
    }

    public Task launchReviewFlow(Activity activity, ReviewInfo info) {
        Task task = new Task();
        task.setResult(null);
        return task;
    }
}
