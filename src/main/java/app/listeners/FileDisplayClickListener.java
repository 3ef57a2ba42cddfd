/*
 * Handles every button on the file reader screen, selected by the action code: back, next and
 * previous page, two play/pause toggles, two debounce-only clicks and a voice settings dialog. The
 * page buttons reset the reading position and start a PdfTextExtractTask on the activity's file
 * after changing pageNumber. The toggles share the activity's isPlaying, sentenceIndex and
 * utteranceOffset fields with the speech code, storing where speech stopped and resuming from
 * there. Activity fields left unset make the Kotlin Intrinsics helper throw
 * UninitializedPropertyAccessException.
 */
package app.listeners;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.net.Uri;
import android.os.SystemClock;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.view.Window;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.lorvalix.speechtotextforwa.R;
import com.lorvalix.speechtotextforwa.activities.FileDisplayActivity;

import java.util.ArrayList;

import analytics.AnalyticsLogger;
import app.ads.RatingHelper;
import kotlin.jvm.internal.Intrinsics;

public final class FileDisplayClickListener implements View.OnClickListener {
    public final FileDisplayActivity activity;

    /**
     * Codes 0 to 6 map to fixed cases, and any other value opens the voice settings dialog.
     */
    public final int action;

    public FileDisplayClickListener(FileDisplayActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    public final void onClick(View view) {
        final FileDisplayActivity activity = this.activity;
        switch (this.action) {
            case 0:
                // Same handling as the system back button.
                activity.onBackPressed();
                break;

            case 1:
                // Moves forward only while the page number is below sentenceCount. At page 3 of 5
                // it goes to 4, and at page 5 nothing happens.
                if (activity.pageNumber < activity.sentenceCount) {
                    activity.pageNumber += 1;
                    // Both reading positions go back to zero so speech on the new page starts with
                    // its first sentence rather than an index from the old page.
                    activity.sentenceIndex = 0;
                    activity.utteranceOffset = 0;
                    PdfTextExtractTask nextPageTask = new PdfTextExtractTask(activity);
                    Uri fileUri = activity.fileUri;
                    if (fileUri == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("fileUri");
                        // throwUninitializedPropertyAccessException always throws, so throw null
                        // is never reached. It only ends the branch for Java's flow checks.
                        throw null;
                    }
                    // The task always gets the same file. The page it handles comes from the
                    // activity's pageNumber, updated just above.
                    nextPageTask.execute(new Uri[] {fileUri});
                    TextView pageNoTextView = activity.pageNo;
                    if (pageNoTextView != null) {
                        pageNoTextView.setText(String.valueOf(activity.pageNumber));
                        // Refreshes the play and pause buttons after the label shows the new
                        // number.
                        activity.updatePlayPauseButtons();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("pageNo");
                        throw null;
                    }
                }
                break;
            case 2:
                // Decrease pageNumber if greater than 1, reset values, execute PageLoadTask, update the page number and the play/pause buttons.
                if (activity.pageNumber > 1) {
                    // Stops at the first page. From page 2 it goes to 1, and from page 1 nothing
                    // happens.
                    activity.pageNumber--;
                    activity.sentenceIndex = 0;
                    activity.utteranceOffset = 0;
                    PdfTextExtractTask previousPageTask = new PdfTextExtractTask(activity);
                    Uri file = activity.fileUri;
                    if (file == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("fileUri");
                        throw null;
                    }
                    previousPageTask.execute(new Uri[]{ file });
                    TextView textView = activity.pageNo;
                    if (textView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("pageNo");
                        throw null;
                    }
                    String pageText = String.valueOf(activity.pageNumber);
                    textView.setText(pageText);
                    activity.updatePlayPauseButtons();
                }
                break;
            case 3:
                // The event is logged on every press, before the state check, so pause presses and
                // start presses are counted alike.
                AnalyticsLogger.logEvent(activity, "FileDisplay", "SpeakNowButton");
                if (activity.isPlaying) {
                    // Storing the current sentence in utteranceOffset lets the next play press
                    // continue from it. checkNotNull throws if the index was never set.
                    Integer sentenceIndex = activity.sentenceIndex;
                    Intrinsics.checkNotNull(sentenceIndex);
                    activity.utteranceOffset = sentenceIndex;
                    TextToSpeech textToSpeech = activity.textToSpeech;
                    if (textToSpeech != null) {
                        // Speech stops at once, and a missing engine is skipped rather than
                        // treated as an error.
                        textToSpeech.stop();
                    }

                    View playButton = activity.btnPlayAndPause;
                    if (playButton != null) {
                        playButton.setVisibility(View.VISIBLE);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("btnPlayAndPause");
                        throw null;
                    }

                    View pauseButton = activity.btnPlayAndPause1;
                    if (pauseButton != null) {
                        pauseButton.setVisibility(View.GONE);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("btnPlayAndPause1");
                        throw null;
                    }
                } else {
                    TextView textView = activity.textView;
                    if (textView != null) {
                        // Only an empty string counts as no text here, so a label holding only
                        // spaces still goes on to speak.
                        if (!(textView.getText().toString().length() == 0)) {
                            // An offset above zero means speech was paused mid-page. Paused at
                            // sentence 4, speakSentence starts again at index 4 of the stored
                            // list. At zero the page starts from the beginning through
                            // startSpeaking.
                            if (activity.utteranceOffset > 0) {
                                ArrayList<String> arrayList = activity.sentences;
                                Intrinsics.checkNotNull(arrayList);
                                activity.speakSentence(activity.utteranceOffset, arrayList);
                            } else {
                                activity.startSpeaking();
                            }

                            View pauseButton = activity.btnPlayAndPause1;
                            if (pauseButton != null) {
                                pauseButton.setVisibility(View.VISIBLE);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("btnPlayAndPause1");
                                throw null;
                            }

                            View playButton = activity.btnPlayAndPause;
                            if (playButton != null) {
                                playButton.setVisibility(View.GONE);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("btnPlayAndPause");
                                throw null;
                            }
                        } else {
                            Toast.makeText(activity, "No Text Found", Toast.LENGTH_SHORT).show();
                            // Nothing is spoken, so the playing flag stays as it is.
                            break;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("textView");
                        throw null;
                    }
                }
                // The flag flips on every path except the empty-text toast, where nothing was
                // spoken.
                activity.isPlaying = !activity.isPlaying;
                break;


            case 4:
                // Unlike the speak-now button, this press also sets the RatingHelper flag and logs
                // a pause event. The toggle logic that follows matches case 3.
                RatingHelper.enabled = true;
                AnalyticsLogger.logEvent(activity, "FileDisplay", "PauseButton");
                if (activity.isPlaying) {
                    Integer index = activity.sentenceIndex;
                    Intrinsics.checkNotNull(index);
                    activity.utteranceOffset = index;
                    TextToSpeech textToSpeech = activity.textToSpeech;
                    if (textToSpeech != null) {
                        textToSpeech.stop();
                    }

                    View playButton = activity.btnPlayAndPause;
                    if (playButton != null) {
                        playButton.setVisibility(View.VISIBLE);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("btnPlayAndPause");
                        throw null;
                    }

                    View pauseButton = activity.btnPlayAndPause1;
                    if (pauseButton != null) {
                        pauseButton.setVisibility(View.GONE);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("btnPlayAndPause1");
                        throw null;
                    }
                } else {
                    TextView textView = activity.textView;
                    if (textView != null) {
                        if (textView.getText().toString().length() == 0) {
                            Toast.makeText(activity, "No Text Found", Toast.LENGTH_SHORT).show();
                            // Nothing is spoken, so the playing flag stays as it is.
                            break;
                        } else {
                            if (activity.utteranceOffset > 0) {
                                ArrayList<String> sentences = activity.sentences;
                                Intrinsics.checkNotNull(sentences);
                                activity.speakSentence(activity.utteranceOffset, sentences);
                            } else {
                                activity.startSpeaking();
                            }

                            View pauseButton = activity.btnPlayAndPause1;
                            if (pauseButton != null) {
                                pauseButton.setVisibility(View.VISIBLE);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("btnPlayAndPause1");
                                throw null;
                            }

                            View playButton = activity.btnPlayAndPause;
                            if (playButton != null) {
                                playButton.setVisibility(View.GONE);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("btnPlayAndPause");
                                throw null;
                            }
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("textView");
                        throw null;
                    }
                }
                activity.isPlaying = !activity.isPlaying;
                break;

            case 5:
                long now = SystemClock.elapsedRealtime();

                // The timestamp only moves when more than 1000 ms have passed. With lastClickTime
                // 4500, a click at 5000 leaves it unchanged.
                if (now - activity.lastClickTime > 1000) {
                    activity.lastClickTime = SystemClock.elapsedRealtime();
                }
                break;
            case 6:
                // Debounce only: the timestamp is refreshed after more than 1000 ms, and nothing
                // else happens.
                if (SystemClock.elapsedRealtime() - activity.lastClickTime > 1000) {
                    activity.lastClickTime = SystemClock.elapsedRealtime();
                }
                break;
            default:
                // The timestamp is set before the dialog is built, so a second press within 1000
                // ms cannot open another dialog.
                if (SystemClock.elapsedRealtime() - activity.lastClickTime > 1000) {
                    activity.lastClickTime = SystemClock.elapsedRealtime();
                    AnalyticsLogger.logEvent(activity, "FileDisplay", "Setting");

                    try {
                        Dialog builder = new Dialog(activity);
                        Window window = builder.getWindow();
                        // checkNotNull throws when the dialog has no window. The empty catch at
                        // the end turns that, and any other failure here, into no dialog at all.
                        Intrinsics.checkNotNull(window);
                        // Clears the default dialog background so only the layout's own drawing is
                        // visible.
                        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        builder.setContentView(R.layout.manage_voice_dialog);
                        SeekBar speed = builder.findViewById(R.id.sb_speed);
                        TextView speedResult = builder.findViewById(R.id.tv_speed_result);
                        // The volume bar and its label are stored on the activity, where the
                        // listener that is given only the activity can reach them.
                        activity.dialogVolumeBar = builder.findViewById(R.id.sb_volume);
                        activity.dialogVolumeText = builder.findViewById(R.id.tv_volume_result);
                        TextView okay = builder.findViewById(R.id.button_okay);

                        // The media stream volume is the starting value for both the bar and its
                        // label.
                        int defaultVolume = activity.getAudioManager().getStreamVolume(AudioManager.STREAM_MUSIC);
                        activity.dialogVolumeText.setText(String.valueOf(defaultVolume));
                        activity.dialogVolumeBar.setProgress(defaultVolume);
                        // seekValue keeps the starting volume and is written back to the seek
                        // bar and the label.
                        activity.seekValue = activity.getAudioManager().getStreamVolume(AudioManager.STREAM_MUSIC);
                        activity.dialogVolumeBar.setProgress(activity.seekValue);
                        activity.dialogVolumeText.setText(String.valueOf(activity.seekValue));
                        // The volume bar's listener gets only the activity, while the speed bar's
                        // listener below also receives the result label.
                        activity.dialogVolumeBar.setOnSeekBarChangeListener(new ReaderSpeedSeekListener(1, activity));
                        // The speed bar and its label start from the activity's stored speed.
                        speed.setProgress(activity.speed);
                        speedResult.setText(String.valueOf(activity.speed));
                        speed.setOnSeekBarChangeListener(new SeekBarVolumeListener(speedResult, 1, activity));
                        // The okay button's listener is handed the dialog itself along with the
                        // activity.
                        okay.setOnClickListener(new ActionClickListener(activity, 2, builder));
                        // Reached only when every step above succeeded, because failures are
                        // swallowed by the empty catch.
                        builder.show();
                    } catch (Exception ignored) {
                    }
                }
                break;
        }
    }
}
