/*
 * Routes button taps for several screens through one click listener. The integer mode picks the
 * action, and the two untyped slots, first and second, are cast to whatever that mode needs. Modes
 * 0 and 4 share a PDF path through a chooser. Modes 1 and 5 delete the PDF behind pdfUri and close
 * the screen. Mode 2 swaps the play/pause buttons. Mode 3 stores a history item and requests an
 * interstitial ad. Modes 6 and 7 open the image picker or the app's settings page. Any other mode
 * reacts to an app update result. Callers must pass objects of the types the mode expects, or the
 * casts throw ClassCastException.
 */
package app.listeners;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.SystemClock;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import app.adapters.HistoryAdapter;
import app.ads.InterstitialAdManager;
import app.ads.PreferenceStore;
import app.ads.RatingHelper;
import app.ads.UpdateDialogHelper;
import kotlin.jvm.internal.Intrinsics;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.PickVisualMediaRequestKt;
import androidx.activity.result.contract.ActivityResultContracts;
import app.tasks2.ActionCallback;
import com.lorvalix.speechtotextforwa.activities.AudioBookActivity;
import com.lorvalix.speechtotextforwa.activities.FileDisplayActivity;
import com.lorvalix.speechtotextforwa.fragments.AudioBookFragment;
import com.lorvalix.speechtotextforwa.fragments.ImageToTextFragment;
import com.lorvalix.speechtotextforwa.model.HistoryModel;
import com.google.gson.Gson;

import java.io.File;

public final class ActionClickListener
        implements View.OnClickListener {

    /**
     * Chooses the branch in onClick. It is fixed at construction, so one instance always performs
     * the same action.
     */
    public final int mode;
    /**
     * The receiver of the action: an activity, a fragment, an adapter or an AppUpdateInfo,
     * depending on mode. It is cast without any type check.
     */
    public final Object first;
    /**
     * The mode's argument: a PDF path, a Dialog to dismiss, a HistoryModel, an image picker
     * launcher or the Activity that opens the store.
     */
    public final Object second;

    /**
     * The argument order is first, mode, second, so mode sits between the two objects.
     */
    public ActionClickListener(Object first, int mode, Object second) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    @Override
    public void onClick(View v) {
        Object target = this.first;
        Object extra = this.second;
        switch (this.mode) {
            case 0: {
                long elapsedRealtime = SystemClock.elapsedRealtime();
                AudioBookActivity audioBookActivity = (AudioBookActivity) target;
                // Drops taps that come within one second of the last accepted one. Here
                // lastClickTime holds the time of that click.
                if (elapsedRealtime - audioBookActivity.lastClickTime >= 1000L) {
                    // Stores a fresh clock reading, so the next allowed tap is measured from here.
                    // For example, with the last tap at 5000 ms, a tap at 5800 is dropped and one
                    // at 6000 passes.
                    audioBookActivity.lastClickTime = SystemClock.elapsedRealtime();
                    String pdfPath = (String) extra;
                    // A null or empty path shows a toast and never builds a File.
                    if (pdfPath != null && pdfPath.length() != 0) {
                        File filePath = new File(pdfPath);
                        if (!filePath.exists()) {
                            Toast.makeText(audioBookActivity, "PDF file not found", Toast.LENGTH_SHORT).show();
                        } else {
                            try {
                                Intent shareIntent = new Intent("android.intent.action.SEND");
                                // The authority is the package name plus ".provider".
                                // getUriForFile throws IllegalArgumentException when no matching
                                // FileProvider is declared or the file lies outside its configured
                                // paths, and the catch below then shows the failure toast.
                                Uri fileUri = FileProvider.getUriForFile(audioBookActivity, audioBookActivity.getPackageName() + ".provider", filePath);
                                shareIntent.putExtra("android.intent.extra.STREAM", fileUri);
                                shareIntent.setType("application/pdf");
                                audioBookActivity.startActivity(Intent.createChooser(shareIntent, "Share PDF via..."));
                                // Runs only after the chooser has started, so a failed share
                                // leaves RatingHelper.enabled unchanged.
                                RatingHelper.enabled = true;
                            } catch (Exception ex) {
                                ex.printStackTrace();
                                Toast.makeText(audioBookActivity, "Failed to share PDF", Toast.LENGTH_SHORT).show();
                            }
                        }
                    } else {
                        Toast.makeText(audioBookActivity, "No PDF file found", Toast.LENGTH_SHORT).show();
                    }
                }
            }
            break;

            case 1: {
                AudioBookActivity audioBookActivity = (AudioBookActivity) target;
                // Only the path part of pdfUri is used, and it goes straight into File. Every
                // outcome, including the missing-Uri toast, ends by dismissing the Dialog passed
                // as second.
                if (audioBookActivity.pdfUri != null) {
                    Uri pdfUri = audioBookActivity.pdfUri;
                    Intrinsics.checkNotNull(pdfUri);
                    String path = pdfUri.getPath();
                    // getPath() may return null, and this check then throws NullPointerException
                    // before any file access or dismiss.
                    Intrinsics.checkNotNull(path);
                    File pdfFile = new File(path);
                    if (pdfFile.exists()) {
                        if (pdfFile.delete()) {
                            Toast.makeText(audioBookActivity, "PDF file deleted", Toast.LENGTH_SHORT).show();
                            // The activity finishes only after a successful delete. The dialog is
                            // still dismissed afterwards.
                            audioBookActivity.finish();
                        } else {
                            Toast.makeText(audioBookActivity, "Failed to delete PDF file", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(audioBookActivity, "PDF file not found", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(audioBookActivity, "No PDF file selected", Toast.LENGTH_SHORT).show();
                }

                ((Dialog) extra).dismiss();
            }
            break;

            case 2: {
                FileDisplayActivity fileDisplayActivity = (FileDisplayActivity) target;
                // isPlaying is only read here, never changed, so repeated taps give the same
                // result until other code flips it.
                if (fileDisplayActivity.isPlaying) {
                    View button = fileDisplayActivity.btnPlayAndPause1;
                    if (button == null) {
                        // This call always throws, so the throw null after it is never reached; it
                        // only ends the branch for the compiler.
                        Intrinsics.throwUninitializedPropertyAccessException("btnPlayAndPause1");
                        throw null;
                    }
                    button.setVisibility(View.VISIBLE);
                    button = fileDisplayActivity.btnPlayAndPause;
                    if (button == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("btnPlayAndPause");
                        throw null;
                    }
                    button.setVisibility(View.GONE);
                    // A null TextToSpeech skips speaking without error, unlike the buttons, which
                    // throw when unset.
                    TextToSpeech textToSpeech = fileDisplayActivity.textToSpeech;
                    if (textToSpeech != null) {
                        String sentence = fileDisplayActivity.currentSentence;
                        // This replaces any queued speech. The
                        // sentence text also serves as the utterance id.
                        textToSpeech.speak(sentence, TextToSpeech.QUEUE_FLUSH, null, sentence);
                    }
                } else {
                    // When not playing, only the buttons swap back; nothing is spoken or stopped.
                    View button = fileDisplayActivity.btnPlayAndPause;
                    if (button != null) {
                        button.setVisibility(View.VISIBLE);
                        button = fileDisplayActivity.btnPlayAndPause1;
                        if (button == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("btnPlayAndPause1");
                            throw null;
                        }
                        button.setVisibility(View.GONE);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("btnPlayAndPause");
                        throw null;
                    }
                }

                ((Dialog) extra).dismiss();
            }
            break;

            case 3: {
                HistoryAdapter historyAdapter = (HistoryAdapter) target;
                PreferenceStore preferenceStore = historyAdapter.preferences;
                HistoryModel historyModel = (HistoryModel) extra;
                // The whole HistoryModel is stored as JSON under the key "selected". apply()
                // updates the in-memory preferences at once and writes to disk in the background,
                // so readers in the same process see it before the ad flow continues.
                String json = new Gson().toJson(historyModel);
                preferenceStore.prefs.edit().putString("selected", json).apply();
                // Creates the shared InterstitialAdManager on first use and reuses it on later
                // taps.
                if (InterstitialAdManager.instance == null) {
                    InterstitialAdManager.instance = new InterstitialAdManager();
                }

                InterstitialAdManager adManager = InterstitialAdManager.instance;
                // The adapter's activity hosts the ad. The callback built from 13 and the adapter
                // is handed to requestShow as the step to run next.
                ActionCallback callback = new ActionCallback(13, historyAdapter);
                adManager.requestShow(historyAdapter.activity, callback);
            }
            break;

            case 4: {
                long elapsedRealtime = SystemClock.elapsedRealtime();
                // requireActivity() below throws IllegalStateException if the fragment is not
                // attached, and calls outside the try are not caught.
                AudioBookFragment audioBookFragment = (AudioBookFragment) target;
                // Same one-second tap throttle as mode 0, using position.
                if (elapsedRealtime - audioBookFragment.lastClickTime >= 1000L) {
                    audioBookFragment.lastClickTime = SystemClock.elapsedRealtime();
                    String pdfPath = (String) extra;
                    if (pdfPath != null && pdfPath.length() != 0) {
                        File pdfFile = new File(pdfPath);
                        if (!pdfFile.exists()) {
                            Toast.makeText(audioBookFragment.requireActivity(), "PDF file not found", Toast.LENGTH_SHORT).show();
                        } else {
                            try {
                                Intent shareIntent = new Intent("android.intent.action.SEND");
                                Uri fileUri = FileProvider.getUriForFile(audioBookFragment.requireActivity(), audioBookFragment.requireActivity().getPackageName() + ".provider", pdfFile);
                                shareIntent.putExtra("android.intent.extra.STREAM", fileUri);
                                shareIntent.setType("application/pdf");
                                // Starts the chooser through the fragment. A failure here is
                                // caught and reported by toast.
                                audioBookFragment.startActivity(Intent.createChooser(shareIntent, "Share PDF via..."));
                                RatingHelper.enabled = true;
                            } catch (Exception ex) {
                                ex.printStackTrace();
                                Toast.makeText(audioBookFragment.requireActivity(), "Failed to share PDF", Toast.LENGTH_SHORT).show();
                            }
                        }
                    } else {
                        Toast.makeText(audioBookFragment.requireActivity(), "No PDF file found", Toast.LENGTH_SHORT).show();
                    }
                }
            }
            break;

            case 5: {
                AudioBookFragment audioBookFragment = (AudioBookFragment) target;
                if (audioBookFragment.pdfUri != null) {
                    Uri pdfUri = audioBookFragment.pdfUri;
                    Intrinsics.checkNotNull(pdfUri);
                    String path = pdfUri.getPath();
                    Intrinsics.checkNotNull(path);
                    File pdfFile = new File(path);
                    if (pdfFile.exists()) {
                        if (pdfFile.delete()) {
                            Toast.makeText(audioBookFragment.requireActivity(), "PDF file deleted", Toast.LENGTH_SHORT).show();
                            // A successful delete finishes the host activity, not just the
                            // fragment.
                            audioBookFragment.requireActivity().finish();
                        } else {
                            Toast.makeText(audioBookFragment.requireActivity(), "Failed to delete PDF file", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(audioBookFragment.requireActivity(), "PDF file not found", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(audioBookFragment.requireActivity(), "No PDF file selected", Toast.LENGTH_SHORT).show();
                }

                ((Dialog) extra).dismiss();
            }
            break;

            case 6: {
                long elapsedRealtime = SystemClock.elapsedRealtime();
                ImageToTextFragment imageToTextFragment = (ImageToTextFragment) target;
                // Uses a strict greater-than, so a tap exactly 1000 ms after the last accepted one
                // is dropped, while 1001 ms passes.
                if (elapsedRealtime - imageToTextFragment.timestamp > 1000L) {
                    imageToTextFragment.timestamp = SystemClock.elapsedRealtime();
                    ActivityResultContracts.PickVisualMedia.ImageOnly imageOnly = ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE;
                    // Limits the system photo picker to images. The chosen image goes to the
                    // callback that was registered with this launcher.
                    PickVisualMediaRequest request = PickVisualMediaRequestKt.PickVisualMediaRequest(imageOnly);
                    ((ActivityResultLauncher<PickVisualMediaRequest>) extra).launch(request);
                }
            }
            break;

            case 7: {
                ImageToTextFragment imageToTextFragment = (ImageToTextFragment) target;
                try {
                    (new Handler()).postDelayed(new com.airbnb.lottie.DelayedTask(11, imageToTextFragment), 700L);
                    Intent settingsIntent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                    // A "package:" Uri opens this app's own details page in the system settings.
                    settingsIntent.setData(Uri.fromParts("package", imageToTextFragment.requireActivity().getPackageName(), null));
                    imageToTextFragment.startActivity(settingsIntent);
                } catch (Exception ex) {
                    // Failures from requireActivity or startActivity are only printed, and the
                    // dialog is still dismissed afterwards.
                    ex.printStackTrace();
                }

                ((Dialog) extra).dismiss();
            }
            break;

            default:
                // Opens the store listing only when an update is available and its version code is above 11. A
                // null object, any other values or a failed launch dismiss the update dialog
                // instead. After a successful launch the dialog is left as is.
                com.google.android.play.core.appupdate.AppUpdateInfo appUpdateInfo = (com.google.android.play.core.appupdate.AppUpdateInfo) target;
                // Both casts sit outside the try, so a wrong argument type throws
                // ClassCastException instead of dismissing the dialog.
                Activity updateActivity = (Activity) extra;
                try {
                    if (appUpdateInfo != null && appUpdateInfo.updateAvailability() == com.google.android.play.core.appupdate.AppUpdateInfo.UPDATE_AVAILABLE && 11 < appUpdateInfo.availableVersionCode()) {
                        try {
                            // Opens the store web address for this package with ACTION_VIEW; any
                            // app that handles that URL may take it.
                            String uri = "https://play.google.com/store/apps/details?id=" + updateActivity.getPackageName();
                            Intent intent = new Intent("android.intent.action.VIEW");
                            intent.setData(Uri.parse(uri));
                            updateActivity.startActivity(intent);
                        } catch (Exception ignored) {
                            UpdateDialogHelper.dismissDialog();
                        }
                    } else {
                        UpdateDialogHelper.dismissDialog();
                    }
                } catch (Exception ignored) {
                    UpdateDialogHelper.dismissDialog();
                }

        }

    }
}
