/*
 * Serves two buttons of a dialog on the image-to-text reader screen, chosen by kind. Kind 0 swaps
 * which speech button is visible based on isRunning and, when running, speaks the current text.
 * Any other kind writes the displayed text to a PDF, stops speech and resets the reading state. It
 * then opens a second dialog offering to share the file. Both paths end by dismissing the dialog
 * this listener was created with.
 */
package app.listeners;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.speech.tts.TextToSpeech;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.lorvalix.speechtotextforwa.R;
import com.lorvalix.speechtotextforwa.activities.ImageToTextReaderActivity;

import app.ads.AppUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ImageToTextDialogListener implements View.OnClickListener {
    /**
     * 0 selects the speech-button branch; every other value selects the PDF export branch.
     */
    public final int kind;
    public final ImageToTextReaderActivity activity;
    /**
     * Dialog holding the clicked button, dismissed at the end of either branch.
     */
    public final Dialog dialog;

    public ImageToTextDialogListener(ImageToTextReaderActivity imageToTextReaderActivity, Dialog dialog, int kind) {
        this.kind = kind;
        this.activity = imageToTextReaderActivity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        ImageToTextReaderActivity imageToTextReaderActivity = this.activity;
        switch (this.kind) {
            case 0:
                // Two buttons share one spot, and exactly one of them is left visible. A
                // missing view fails fast through Intrinsics.
                if (imageToTextReaderActivity.isRunning) {
                    // While running, btnSpeechNow1 is shown, btnSpeechNow is hidden, and the
                    // current text is spoken.
                    View speechNow1Button = imageToTextReaderActivity.btnSpeechNow1;
                    if (speechNow1Button != null) {
                        speechNow1Button.setVisibility(View.VISIBLE);
                        View speechNowButton = imageToTextReaderActivity.btnSpeechNow;
                        if (speechNowButton == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("btnSpeechNow");
                            throw null;
                        }
                        speechNowButton.setVisibility(View.GONE);
                        // Speech only starts after both button swaps have succeeded.
                        TextToSpeech speech = imageToTextReaderActivity.textToSpeech;
                        if (speech != null) {
                            String text = imageToTextReaderActivity.getCurrentText();
                            // Any queued speech is dropped. The text itself is used as the
                            // utterance id.
                            speech.speak(text, TextToSpeech.QUEUE_FLUSH, null, text);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("textToSpeech");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("btnSpeechNow1");
                        throw null;
                    }
                } else {
                    // When not running, the visibility is swapped back and nothing is spoken.
                    View speechNowButton = imageToTextReaderActivity.btnSpeechNow;
                    if (speechNowButton != null) {
                        speechNowButton.setVisibility(View.VISIBLE);
                        View speechNow1Button = imageToTextReaderActivity.btnSpeechNow1;
                        if (speechNow1Button == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("btnSpeechNow1");
                            throw null;
                        }
                        speechNow1Button.setVisibility(View.GONE);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("btnSpeechNow");
                        throw null;
                    }
                }
                // This is reached only if no Intrinsics throw happened above; otherwise the
                // exception leaves the dialog open.
                dialog.dismiss();
                return;
            default:
                // The whole displayed text goes into the PDF. A null path throws at checkNotNull,
                // and a zero-length path skips straight to the final dismiss.
                String pdfFile = AppUtils.createPdfFile(imageToTextReaderActivity.getApplicationContext(), imageToTextReaderActivity.getImageContent().getText().toString());
                Intrinsics.checkNotNull(pdfFile);
                if (pdfFile.length() != 0) {
                    // The catch also swallows the uninitialized-property exception, so a missing
                    // textToSpeech never blocks the share dialog.
                    try {
                        TextToSpeech textToSpeech = imageToTextReaderActivity.textToSpeech;
                        if (textToSpeech == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("textToSpeech");
                            throw null;
                        } else if (textToSpeech.isSpeaking()) {
                            TextToSpeech currentSpeech = imageToTextReaderActivity.textToSpeech;
                            if (currentSpeech != null) {
                                currentSpeech.stop();
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("textToSpeech");
                                throw null;
                            }
                        }
                    } catch (Exception ignored) {
                    }
                    // Restores the idle button state and clears isRunning once reading stops.
                    if (imageToTextReaderActivity.isRunning) {
                        // ImageTextRunnable with kind 2 runs inline on this thread before the
                        // buttons are reset.
                        new ImageTextRunnable(imageToTextReaderActivity, 2).run();
                        View speechNow1Button = imageToTextReaderActivity.btnSpeechNow1;
                        if (speechNow1Button != null) {
                            speechNow1Button.setVisibility(View.GONE);
                            View speechNowButton = imageToTextReaderActivity.btnSpeechNow;
                            if (speechNowButton != null) {
                                speechNowButton.setVisibility(View.VISIBLE);
                                // isRunning is cleared only after both buttons were found and
                                // updated.
                                imageToTextReaderActivity.isRunning = false;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("btnSpeechNow");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("btnSpeechNow1");
                            throw null;
                        }
                    }
                    // A new share dialog is inflated on each successful export.
                    Dialog shareDialog = new Dialog(imageToTextReaderActivity);
                    View dialogView = LayoutInflater.from(imageToTextReaderActivity).inflate(R.layout.common_dialog2, (ViewGroup) null);
                    shareDialog.setContentView(dialogView);
                    Window window = shareDialog.getWindow();
                    if (window != null) {
                        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    }
                    Window backgroundWindow = shareDialog.getWindow();
                    if (backgroundWindow != null) {
                        backgroundWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    }
                    // The attributes come from the first window reference; when the window is
                    // null, every layout, dim and gravity step below is skipped.
                    WindowManager.LayoutParams attributes = window != null ? window.getAttributes() : null;
                    if (attributes != null) {
                        // The gravity only takes effect through the setAttributes call below.
                        attributes.gravity = Gravity.CENTER;
                    }
                    if (window != null) {
                        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                    }
                    if (window != null) {
                        // Dims the content behind the dialog to 0.82, which has effect because of
                        // FLAG_DIM_BEHIND added above.
                        window.setDimAmount(0.82f);
                    }
                    if (window != null) {
                        window.setAttributes(attributes);
                    }
                    ((TextView) dialogView.findViewById(R.id.main_text)).setText("Pdf File Created Successfully");
                    // Plays the export animation from the raw resource each time the dialog opens.
                    LottieAnimationView lottieAnimationView = (LottieAnimationView) dialogView.findViewById(R.id.export_lottie);
                    lottieAnimationView.setAnimation(R.raw.pdf_exported_lottie);
                    lottieAnimationView.playAnimation();
                    ((TextView) dialogView.findViewById(R.id.sub_text)).setText("Do you want to Share pdf file?");
                    shareDialog.show();
                    TextView shareButton = (TextView) dialogView.findViewById(R.id.button_1);
                    shareButton.setText("Share");
                    // The share button gets the PDF path, the activity and the share dialog so the
                    // handler can act on that file.
                    shareButton.setOnClickListener(new ShareRateClickListener(pdfFile, imageToTextReaderActivity, shareDialog, 0));
                    TextView cancelButton = (TextView) dialogView.findViewById(R.id.button_2);
                    cancelButton.setText("Cancel");
                    // Cancel uses a DismissClickListener bound to the share dialog.
                    cancelButton.setOnClickListener(new DismissClickListener(shareDialog, 2));
                }
                // The original dialog closes whether or not a file was created.
                dialog.dismiss();
                return;
        }
    }
}
