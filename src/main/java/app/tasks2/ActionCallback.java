package app.tasks2;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.canhub.cropper.CropImageView;

import com.lorvalix.speechtotextforwa.R;
import com.lorvalix.speechtotextforwa.activities.AudioBookActivity;
import com.lorvalix.speechtotextforwa.activities.CropImageActivity;
import com.lorvalix.speechtotextforwa.activities.FileDisplayActivity;
import com.lorvalix.speechtotextforwa.activities.ImageToTextReaderActivity;
import com.lorvalix.speechtotextforwa.activities.MainActivity;
import com.lorvalix.speechtotextforwa.activities.PreviewActivity;
import com.lorvalix.speechtotextforwa.activities.ScHowToUseActivity;
import com.lorvalix.speechtotextforwa.fragments.AudioBookFragment;

import app.adapters.DialogDismissListener;
import app.adapters.HistoryAdapter;
import app.listeners.ImageToTextDialogListener;
import app.listeners.SettingsClickListener;
import app.listeners.StartClickListener;

import common.AdDoneListener;

/**
 * The app's callbacks in one class; kind says which one this is and what owner
 * holds. As AdDoneListener, kinds 7, 8, 11, 12, 13 and 14 are what runs once the
 * interstitial before the next screen is done.
 */
public final class ActionCallback implements AdDoneListener, CropImageView.OnSetImageUriCompleteListener, app.tasks3.OnSuccessListener, androidx.activity.result.ActivityResultCallback<android.net.Uri> {
    public final int kind;
    public final Object owner;

    public ActionCallback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onResult() {
        switch (this.kind) {
            case 7: {
                // Settings "How to use": the guide.
                SettingsClickListener listener = (SettingsClickListener) owner;
                listener.activity.startActivity(new Intent(listener.activity, ScHowToUseActivity.class));
                return;
            }
            case 8: {
                // Audiobook screen "Start reading": the reader, with the picked PDF and the voice settings.
                AudioBookActivity activity = (AudioBookActivity) owner;
                openReader(activity, activity.pdfUri, activity.speedValue, activity.volumeValue);
                return;
            }
            case 11: {
                // Image reader "Save as PDF": asks first; Save runs ImageToTextDialogListener kind 1.
                ImageToTextReaderActivity activity = (ImageToTextReaderActivity) owner;
                Dialog dialog = new Dialog(activity);
                View view = LayoutInflater.from(activity).inflate(R.layout.common_dialog, null);
                dialog.setContentView(view);
                Window window = dialog.getWindow();
                if (window != null) {
                    window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                }
                ((TextView) view.findViewById(R.id.main_text)).setText("Export PDF");
                ((TextView) view.findViewById(R.id.sub_text)).setText("Save this text as a PDF file?");
                TextView save = view.findViewById(R.id.button_1);
                save.setText("Save");
                save.setOnClickListener(new ImageToTextDialogListener(activity, dialog, 1));
                TextView cancel = view.findViewById(R.id.button_2);
                cancel.setText("Cancel");
                cancel.setOnClickListener(new DialogDismissListener(dialog, 0));
                dialog.show();
                return;
            }
            case 12: {
                // StartActivity "Start": the main screen.
                StartClickListener listener = (StartClickListener) owner;
                listener.activity.startActivity(new Intent(listener.activity, MainActivity.class));
                return;
            }
            case 13: {
                // Favourites row: the preview of the entry stored under "selected".
                HistoryAdapter adapter = (HistoryAdapter) owner;
                adapter.activity.startActivity(new Intent(adapter.activity, PreviewActivity.class));
                return;
            }
            case 14: {
                // Audiobook tab "Start reading": the reader, as kind 8.
                AudioBookFragment fragment = (AudioBookFragment) owner;
                openReader(fragment.requireActivity(), fragment.pdfUri, fragment.speedValue, fragment.volumeValue);
                return;
            }
            default:
                return;
        }
    }

    @Override
    public void onSetImageUriComplete(CropImageView view, android.net.Uri uri, Exception error) {
        switch (this.kind) {
            case 9: {
                // Crop screen: the picked image is loaded, so it can be cropped now.
                if (error == null) {
                    ((CropImageActivity) owner).getCropButton().setVisibility(View.VISIBLE);
                }
                return;
            }
            default:
                return;
        }
    }

    private static void openReader(FragmentActivity activity, android.net.Uri pdfUri, int speed, int volume) {
        Intent intent = new Intent(activity, FileDisplayActivity.class);
        intent.putExtra("fileUri", pdfUri);
        intent.putExtra("speed", speed);
        intent.putExtra("volume", volume);
        activity.startActivity(intent);
    }

    @Override
    public void onSuccess(Object result) {
        switch (this.kind) {
            case 15: {
                // Update info arrived: hand it to the wrapped function (CallbackFunction kind 1 shows the dialog).
                ((kotlin.jvm.functions.Function1) owner).invoke(result);
                return;
            }
            default:
                return;
        }
    }

    @Override
    public void onActivityResult(android.net.Uri uri) {
        switch (this.kind) {
            case 10: {
                // Feedback: the picked image is shown and its URI kept for the mail's attachment.
                com.lorvalix.speechtotextforwa.activities.FeedbackActivity activity = (com.lorvalix.speechtotextforwa.activities.FeedbackActivity) owner;
                if (uri != null) {
                    activity.imageView.setImageURI(uri);
                    activity.imageView.setVisibility(View.VISIBLE);
                    activity.attachmentUri = uri.toString();
                }
                return;
            }
            default:
                return;
        }
    }
}
