package app.actions;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.lorvalix.speechtotextforwa.R;
import com.willy.ratingbar.ScaleRatingBar;

import app.ads.BackgroundTask;
import app.ads.CancelClickListener;
import app.ads.RatingHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The app's actions on an activity in one Function0; kind says which one.
 * Kind 1: the app's own rating dialog (offered when the Play review did not show): the stars fill
 * once as a hint, Rate sends the chosen stars on (ShareRateClickListener), Cancel closes.
 */
public final class ActivityAction implements Function0<Unit> {
    public final AppCompatActivity activity;
    public final int kind;

    public ActivityAction(AppCompatActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        switch (this.kind) {
            case 1: {
                if (activity.isFinishing() || activity.isDestroyed()) {
                    return Unit.INSTANCE;
                }
                Dialog dialog = new Dialog(activity);
                dialog.setContentView(R.layout.dialog_rating);
                if (dialog.getWindow() != null) {
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                }
                ScaleRatingBar bar = dialog.findViewById(R.id.rating_bar);
                TextView rate = dialog.findViewById(R.id.rating_submit);
                dialog.findViewById(R.id.rating_cancel).setOnClickListener(new CancelClickListener(activity, dialog, 0));
                RatingHelper.mainHandler.post(new BackgroundTask(rate, activity, bar, dialog, 0));
                dialog.show();
                RatingHelper.postStep(bar, 200);
                return Unit.INSTANCE;
            }
            default:
                return Unit.INSTANCE;
        }
    }
}
