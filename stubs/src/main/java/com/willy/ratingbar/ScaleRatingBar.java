// Stand-in for com.willy.ratingbar.ScaleRatingBar (SimpleRatingBar, served only by JitPack): a plain star bar,
// the framework RatingBar (five stars, whole steps).
package com.willy.ratingbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RatingBar;

public class ScaleRatingBar extends RatingBar {
    public ScaleRatingBar(Context context) {
        this(context, null);
    }

    public ScaleRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setNumStars(5);
        setStepSize(1f);
    }
}
