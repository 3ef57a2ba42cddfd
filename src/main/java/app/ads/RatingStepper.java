/*
 * Runnable posted by RatingHelper.postStep. Mode 0 raises a ScaleRatingBar by one star and posts
 * the next step 200 ms later, and mode 1 empties the bar. Only mode 0 posts again, so the chain
 * ends after the reset.
 */
package app.ads;

import com.willy.ratingbar.ScaleRatingBar;

public final class RatingStepper implements Runnable {
    public final int mode;
    public final ScaleRatingBar bar;

    public RatingStepper(ScaleRatingBar bar, int mode) {

        this.mode = mode;
        this.bar = bar;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                ScaleRatingBar scaleRatingBar = this.bar;
                scaleRatingBar.setRating(scaleRatingBar.getRating() + 1f);

                // schedule the next step
                RatingHelper.postStep(scaleRatingBar, 200);
                break;
            default:
                ScaleRatingBar scaleRatingBar2 = this.bar;
                // reached 5 -> reset to empty
                scaleRatingBar2.setRating(0f);
                break;
        }
    }
}
