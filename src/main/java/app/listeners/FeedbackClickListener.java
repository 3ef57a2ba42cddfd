/*
 * Handles the feedback screen buttons: mode 0 goes back, mode 1 opens the photo picker, and any
 * other mode sends the feedback by email. Sending reads state the activity holds from earlier
 * clicks (ratingLabel and rating, set by PositionClickListener mode 0, plus categoryLabel,
 * attachmentUri and the typed text) and builds one SEND intent aimed at the Gmail package. The
 * branch with an attachment and the one without build the same body and subject, and only the
 * first adds the stream and read grant.
 */
package app.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.lorvalix.speechtotextforwa.activities.FeedbackActivity;

public final class FeedbackClickListener implements View.OnClickListener {
    public final int mode;
    public final FeedbackActivity activity;

    public FeedbackClickListener(FeedbackActivity feedbackActivity, int mode) {
        this.mode = mode;
        this.activity = feedbackActivity;
    }

    @Override
    public final void onClick(View view) {
        FeedbackActivity feedbackActivity = this.activity;
        switch (mode) {
            case 0:
                feedbackActivity.onBackPressed();
                return;
            case 1:
                // The picker is limited to images; its result goes to whatever callback the
                // activity registered with imagePicker.
                androidx.activity.result.ActivityResultLauncher<androidx.activity.result.PickVisualMediaRequest> sender = feedbackActivity.imagePicker;
                androidx.activity.result.PickVisualMediaRequest request = new androidx.activity.result.PickVisualMediaRequest.Builder()
                        .setMediaType(androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE).build();
                sender.launch(request);
                // Focus and keyboard are dropped after the launch, and a failure there is ignored
                // because the picker has already been started.
                try {
                    feedbackActivity.contentEditText.clearFocus();
                    FeedbackActivity.hideKeyboard(feedbackActivity);
                    return;
                } catch (Exception e) {
                    return;
                }
            default:
                // Whitespace-only text counts as empty, so "   " shows the toast and sends
                // nothing.
                if (feedbackActivity.contentEditText.getText().toString().trim().isEmpty()) {
                    Toast.makeText(feedbackActivity, "Please type feedback...", Toast.LENGTH_SHORT).show();
                    return;
                }
                // With ratingLabel "Good" and rating "4 Star" this gives "Satisfaction: Good 4
                // Star".
                String satisfaction = "Satisfaction: " + feedbackActivity.ratingLabel + " " + feedbackActivity.rating;
                String problem = "Select Problem: " + feedbackActivity.categoryLabel;
                String content = feedbackActivity.contentEditText.getText().toString();
                String attachment = feedbackActivity.attachmentUri;
                // attachmentUri is held as a string and parsed back into a Uri for the STREAM
                // extra.
                if (attachment != null) {
                    Uri uri = Uri.parse(attachment);
                    // The body is satisfaction, problem and message separated by blank lines, then
                    // the app version line and the details from getDeviceInfo.
                    String body = satisfaction + "\n\n" + problem + "\n\n" + content + "\n\nSpeech To Text: 11.0\n"
                            + FeedbackActivity.getDeviceInfo(feedbackActivity);
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("*/*");
                    intent.putExtra("android.intent.extra.EMAIL", new String[]{feedbackActivity.supportEmail});
                    intent.putExtra("android.intent.extra.SUBJECT", "Speech To Text (11.0)");
                    intent.putExtra("android.intent.extra.TEXT", body);
                    if (uri != null) {
                        intent.putExtra("android.intent.extra.STREAM", uri);
                        // The read grant lets the mail app read the attached URI.
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    }
                    // setPackage limits the intent to Gmail, so on a device without it
                    // startActivity throws and the catch below shows the toast, even if other mail
                    // apps are installed.
                    intent.setPackage("com.google.android.gm");
                    try {
                        feedbackActivity.startActivity(intent);
                        return;
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(feedbackActivity, "No email clients installed.", Toast.LENGTH_SHORT).show();
                        return;
                    } catch (Exception e) {
                        Toast.makeText(feedbackActivity, "No email clients installed.", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                // Without an attachment the same body, subject and target are used, with no STREAM
                // extra and no URI grant.
                String body = satisfaction + "\n\n" + problem + "\n\n" + content + "\n\nSpeech To Text: 11.0\n"
                        + FeedbackActivity.getDeviceInfo(feedbackActivity);
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("*/*");
                intent.putExtra("android.intent.extra.EMAIL", new String[]{feedbackActivity.supportEmail});
                intent.putExtra("android.intent.extra.SUBJECT", "Speech To Text (11.0)");
                intent.putExtra("android.intent.extra.TEXT", body);
                intent.setPackage("com.google.android.gm");
                try {
                    feedbackActivity.startActivity(intent);
                    return;
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(feedbackActivity, "No email clients installed.", Toast.LENGTH_SHORT).show();
                    return;
                } catch (Exception e) {
                    Toast.makeText(feedbackActivity, "No email clients installed.", Toast.LENGTH_SHORT).show();
                    return;
                }
        }
    }
}
