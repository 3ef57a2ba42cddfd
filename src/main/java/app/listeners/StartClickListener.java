/*
 * Handles three start-screen buttons by action code. Code 0 shows an interstitial ad through a
 * shared manager and continues in a callback. Code 1 opens the privacy policy link from the loaded
 * ad info. Any other code opens this app's store page. Failures in the two link branches end in a
 * toast or are ignored, and are never thrown.
 */
package app.listeners;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.view.View;
import android.widget.Toast;

import com.lorvalix.speechtotextforwa.activities.SpeechToTextApp;
import com.lorvalix.speechtotextforwa.activities.StartActivity;

import app.ads.InterstitialAdManager;
import app.tasks2.ActionCallback;

public final class StartClickListener implements View.OnClickListener {
    public final StartActivity activity;

    public final int action;

    public StartClickListener(StartActivity activity, int action) {
        this.action = action;
        this.activity = activity;

    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                // The manager is created on first use, and later clicks reuse it through its
                // static instance field.
                if (InterstitialAdManager.instance == null) {
                    InterstitialAdManager.instance = new InterstitialAdManager();
                }
                InterstitialAdManager manager = InterstitialAdManager.instance;
                // What happens after the ad is left to the callback, which receives this listener.
                ActionCallback onAdComplete = new ActionCallback(12, this);
                manager.requestShow(activity, onAdComplete);
                break;
            case 1:
                Context context = activity;
                try {
                    Intent intent;

                    if (SpeechToTextApp.loadAdInfo() != null) {
                        // A missing or blank privacy entry cannot be opened, so the user only sees
                        // the toast.
                        if (SpeechToTextApp.loadAdInfo().privacy == null || SpeechToTextApp.loadAdInfo().privacy.trim().isEmpty()) {
                            Toast.makeText(context, "Unable to open", Toast.LENGTH_SHORT).show();
                            return;
                        } else {
                            Uri privacyUri = Uri.parse(SpeechToTextApp.loadAdInfo().privacy);
                            intent = new Intent(Intent.ACTION_VIEW, privacyUri);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            // Chrome is tried first. When it cannot handle the link, the catch
                            // clears the package and retries with any app that can.
                            intent.setPackage("com.android.chrome");
                            try {
                                context.startActivity(intent);
                                return;

                            } catch (ActivityNotFoundException e) {
                                intent.setPackage(null);
                                // If no app at all can open the link, this second attempt throws
                                // and the outer catch shows the toast.
                                context.startActivity(intent);
                                return;
                            }
                        }
                    }
                    // Reached only when no ad info is loaded.
                    Toast.makeText(context, "Unable to open", Toast.LENGTH_SHORT).show();
                } catch (Exception e1) {
                    Toast.makeText(context, "Unable to open", Toast.LENGTH_SHORT).show();
                }
                break;


            default:
                long sinceLastClick = SystemClock.elapsedRealtime() - activity.lastRateClickTime;
                // Presses less than 1000 ms apart are ignored. With the last press at 2000, a
                // press at 2999 does nothing, while one at 3000 opens the store.
                if (sinceLastClick >= 1000) {
                    activity.lastRateClickTime = SystemClock.elapsedRealtime();
                    try {
                        String url = "https://play.google.com/store/apps/details?id=" + activity.getPackageName();
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(url));
                        activity.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(activity, "Unable to find app!", Toast.LENGTH_SHORT).show();
                    } catch (Exception ignored) {
                    }
                }
                break;
        }
    }
}
