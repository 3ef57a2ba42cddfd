/*
 * Handles seek bar changes on the image-to-text reader screen, reading and writing the activity's
 * fields directly. Mode 0 is a volume bar: it writes the position to the volume label and, for
 * user moves only, scales it into the music stream's volume range. Any other mode is a speed bar:
 * it shows the position, stores a speed of at least 1 and sets the TextToSpeech rate to speed
 * divided by 7.5. A view or manager that is unset when needed throws
 * UninitializedPropertyAccessException instead of being skipped.
 */
package app.listeners;

import android.media.AudioManager;
import android.speech.tts.TextToSpeech;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;
import com.lorvalix.speechtotextforwa.activities.ImageToTextReaderActivity;

public final class ReaderSeekBarListener implements SeekBar.OnSeekBarChangeListener {

    public final ImageToTextReaderActivity activity;

    /**
     * 0 selects volume handling; every other value selects speed handling.
     */
    public final int mode;

    /**
     * Unlike ReaderSpeedSeekListener, this takes the activity first and the mode second.
     */
    public ReaderSeekBarListener(ImageToTextReaderActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    private void handleBarA(final SeekBar bar) {
    }

    private void handleBarD(final SeekBar bar) {
    }

    private void handleBarB(final SeekBar bar) {
    }

    private void handleBarC(final SeekBar bar) {
    }

    /**
     * Nothing happens at touch start or end. All updates happen in onProgressChanged as the
     * position moves.
     */
    @Override
    public void onStartTrackingTouch(final SeekBar bar) {
    }

    @Override
    public void onProgressChanged(final SeekBar bar, final int progress, final boolean fromUser) {
        switch (this.mode) {
            case 0: {
                final ImageToTextReaderActivity activity = this.activity;
                // The label updates on every change, including changes made from code. Only user
                // moves (fromUser true) reach the AudioManager.
                final TextView volumeText = activity.dialogVolumeText;
                if (volumeText != null) {
                    volumeText.setText(String.valueOf(progress));
                    if (fromUser) {
                        final AudioManager audioManager = activity.audioManager;
                        if (audioManager != null) {
                            // The stream maximum is read on every move, so the scaling follows the
                            // device's current volume range.
                            final int streamMaxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
                            final ProgressBar volumeBar = activity.seekBarVolume;
                            if (volumeBar != null) {
                                // Scale the seek bar position to the stream's volume range
                                final int volume = progress * streamMaxVolume / volumeBar.getMax();
                                final AudioManager audioManager2 = activity.audioManager;
                                if (audioManager2 != null) {
                                    audioManager2.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0);
                                    return;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("audioManager");
                                throw null;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("sbVolume");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("audioManager");
                            throw null;
                        }
                    } else {
                        // A change made from code stops after updating the label.
                        return;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("tvVolumeResult");
                    throw null;
                }
            }
            // Every mode except 0 ends up here.
            default: {
                final ImageToTextReaderActivity activity = this.activity;
                final TextView speedText = activity.tvProgress;
                if (speedText != null) {
                    speedText.setText(String.valueOf(progress));
                    // speed is kept at 1 or more, as the engine rejects a rate of 0. A position
                    // of 0 is stored as 1 while the label still shows "0".
                    activity.speed = progress;
                    // Position 0 is the only value raised, so speed always ranges from 1 up to the
                    // bar's maximum.
                    if (progress == 0) {
                        activity.speed = 1;
                    }
                    // Position 7.5 maps to the normal rate of 1.0. For example, 15 gives 2.0 and 3
                    // gives 0.4.
                    final float speechRate = activity.speed / 7.5f;
                    final TextToSpeech textToSpeech = activity.textToSpeech;
                    if (textToSpeech != null) {
                        // The rate is applied at once and affects the speech that follows.
                        textToSpeech.setSpeechRate(speechRate);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("textToSpeech");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("tv_speed_result");
                throw null;
            }
        }
    }

    @Override
    public void onStopTrackingTouch(final SeekBar seekBar) {
    }
}
