/*
 * Handles three kinds of dialog button. Mode 0 shares a PDF from the image-to-text reader, mode 1
 * shares an exported PDF from the main screen, and any other mode is a star-rating prompt. The
 * share modes build a FileProvider content Uri for the path in data, let the receiving app read
 * it, open a chooser, set RatingHelper.enabled and dismiss the dialog. The rating mode logs the
 * whole-star count and then branches. At zero stars it animates the bar and leaves the dialog
 * open. At five it records the rating and opens the store page. At one to four it records the
 * rating and shows a thank-you toast.
 */
package app.listeners;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import app.ads.RatingHelper;
import analytics.AnalyticsLogger;
import com.lorvalix.speechtotextforwa.activities.ImageToTextReaderActivity;
import com.lorvalix.speechtotextforwa.activities.MainActivity;
import com.willy.ratingbar.ScaleRatingBar;

import java.io.File;

public final class ShareRateClickListener implements View.OnClickListener
{
    public final int mode;
    /**
     * Activities and views both implement KeyEvent.Callback. This field holds the
     * ImageToTextReaderActivity or MainActivity in the share modes and the ScaleRatingBar in
     * rating mode.
     */
    public final KeyEvent.Callback host;
    public final Dialog dialog;
    /**
     * The PDF path in the share modes and the AppCompatActivity in rating mode.
     */
    public final Object data;

    public ShareRateClickListener(Object data, KeyEvent.Callback host, Dialog dialog, int mode) {
        this.mode = mode;
        this.host = host;
        this.dialog = dialog;
        this.data = data;
    }


    @Override
    public void onClick(View v) {
        Object ratingActivity = this.data;
        Object ratingBar = this.host;
        Dialog dialog = this.dialog;
        switch (this.mode)
        {
            case 0: {
                // A null path makes the File constructor throw NullPointerException, and nothing
                // in this branch catches it.
                String pdfPath = (String)this.data;
                // Create a File object from the stored PDF path
                File file = new File(pdfPath);

                // Generate a content URI for the file
                Uri fileUri = FileProvider.getUriForFile(((ImageToTextReaderActivity)this.host).getApplicationContext(), ((ImageToTextReaderActivity)this.host).getApplicationContext().getPackageName() + ".provider", file);
            
                // Create a share intent
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("application/pdf");
                shareIntent.putExtra(Intent.EXTRA_STREAM, fileUri);
                // Lets the app picked from the chooser read the content Uri it receives.
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                ((ImageToTextReaderActivity)this.host).startActivity(Intent.createChooser(shareIntent, "Share PDF File"));
                // Flags and dismiss run only if getUriForFile and startActivity did not throw.
                RatingHelper.enabled = true;
                dialog.dismiss();
                break;
            }
            case 1:
                final String exportPath = (String)this.data;
                // Create a File object from the stored PDF path
                File exportFile = new File(exportPath);

                // Generate a content URI for the file
                MainActivity mainActivity = (MainActivity)this.host;
                // Uses the activity itself as the Context, while mode 0 uses the application
                // context. Both build the same authority string.
                Uri exportUri = FileProvider.getUriForFile(mainActivity, mainActivity.getPackageName() + ".provider", exportFile);

                // Create a share intent
                Intent exportIntent = new Intent(Intent.ACTION_SEND);
                exportIntent.setType("application/pdf");
                exportIntent.putExtra(Intent.EXTRA_STREAM, exportUri);
                exportIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                ((MainActivity)this.host).startActivity(Intent.createChooser(exportIntent, "Share PDF File"));
                // Here the dialog closes before the flag is set, the reverse of mode 0; both
                // happen together after a successful start.
                dialog.dismiss();
                RatingHelper.enabled = true;
                break;
            default:
                final StringBuilder builder = new StringBuilder("RateUsButtonClick_");
                // The cast to int truncates, so a 3.5-star rating is logged as
                // RateUsButtonClick_3Star.
                String clickEvent = builder.append((int)((ScaleRatingBar)ratingBar).getRating()).append("Star").toString();
                AppCompatActivity activity = (AppCompatActivity) ratingActivity;
                // This first log call sits outside the try below, so an exception here propagates
                // and leaves the dialog open.
                AnalyticsLogger.logEvent(activity, "Custom_Ratting", clickEvent);
                try {
                    // Zero stars never dismisses the dialog; it only draws attention to the bar.
                    if ((int) ((ScaleRatingBar)ratingBar).getRating() == 0) {
                        // Ignore repeated taps within one second
                        long tapTime = SystemClock.elapsedRealtime();
                        if (tapTime - RatingHelper.lastShown >= 1000L) {
                            RatingHelper.lastShown = SystemClock.elapsedRealtime();
                            // The animation runs at most once per second, using the shared
                            // RatingHelper.lastShown time.
                            RatingHelper.animateBar((ScaleRatingBar) ratingBar);
                        }
                    } else if ((int) ((ScaleRatingBar)ratingBar).getRating() == 5) {
                        // Five stars: if setRatingGiven throws, the dialog is closed and the store page is
                        // not opened. Logging failures are swallowed so they never block the
                        // dismiss.
                        try {
                            com.bumptech.glide.RatingPreferences.setRatingGiven(activity);
                            try {
                                String rateEvent = "RateUs_" + (int)((ScaleRatingBar)ratingBar).getRating() + "Star";
                                AnalyticsLogger.logEvent(activity, "CustomRating", rateEvent);
                            } catch (Exception ignored) {
                            }
                            dialog.dismiss();
                        } catch (Exception unused) {
                            dialog.dismiss();
                            return;
                        }
                        try {
                            // The dialog is already gone, so if no app can open the store link,
                            // both catches leave the user on the current screen without a message.
                            activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
                        } catch (ActivityNotFoundException ignored) {
                        } catch (Exception ignored) {
                        }
                    } else {
                        // For one to four stars, logging comes before recording, the reverse of
                        // the five-star order. The toast shows only if recording succeeded.
                        try {
                            String rateEvent = "RateUs_" + (int)((ScaleRatingBar)ratingBar).getRating() + "Star";
                            AnalyticsLogger.logEvent(activity, "CustomRating", rateEvent);
                        } catch (Exception ignored) {
                        }

                        try {
                            com.bumptech.glide.RatingPreferences.setRatingGiven(activity);
                            dialog.dismiss();
                        } catch (Exception ignored) {
                            dialog.dismiss();
                            return;
                        }
                        try {
                            Toast.makeText(activity, "Thanks for rating.", Toast.LENGTH_SHORT).show();
                        } catch (Exception ignored) {
                        }
                    }
                } catch (Exception ignored) {
                    // Catches anything else thrown inside the rating branch and closes the dialog.
                    dialog.dismiss();
                }
        }
    }
}
