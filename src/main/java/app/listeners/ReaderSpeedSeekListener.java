/*
 * Serves seek bars on four screens, with mode choosing what target is cast to. Modes 0 and 2 and
 * the default are speed bars for the audiobook activity, the audiobook fragment and the
 * image-to-text fragment. Each shows the raw position and stores it as speedValue, with 0 raised
 * to 1. Mode 1 is the file display volume bar: it always updates the label and changes the music
 * stream volume only for user moves. The speed modes only store the value; none of them calls a
 * speech engine here, so how speedValue is used is up to the owning screen.
 */
package app.listeners;

import android.media.AudioManager;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;
import com.lorvalix.speechtotextforwa.activities.AudioBookActivity;
import com.lorvalix.speechtotextforwa.activities.FileDisplayActivity;
import com.lorvalix.speechtotextforwa.fragments.AudioBookFragment;
import com.lorvalix.speechtotextforwa.fragments.ImageToTextFragment;

public final class ReaderSpeedSeekListener implements SeekBar.OnSeekBarChangeListener{

    /**
     * The screen that owns the bar. Its type must match the mode, or the cast throws
     * ClassCastException.
     */
    public final Object target;

    /**
     * 0 is the audiobook activity's speed, 1 the file display's volume, 2 the audiobook fragment's
     * speed, and any other value the image-to-text fragment's speed.
     */
    public final int mode;

    /**
     * The mode comes first here, the reverse of ReaderSeekBarListener's constructor.
     */
    public ReaderSpeedSeekListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    private void handleBarB(final SeekBar bar) {
    }

    private void handleBarC(final SeekBar bar) {
    }

    private void handleBarD(final SeekBar bar) {
    }

    private void handleBarE(final SeekBar bar) {
    }

    private void handleBarF(final SeekBar bar) {
    }

    private void handleBarG(final SeekBar bar) {
    }

    private void handleBarH(final SeekBar bar) {
    }

    private void handleBarA(final SeekBar bar) {
    }

    /**
     * Touch start and stop carry no work; each change is handled as it arrives.
     */
    @Override
    public void onStartTrackingTouch(final SeekBar bar) {
    }

    @Override
    public void onProgressChanged(final SeekBar bar, final int progress, final boolean fromUser) {
        switch (this.mode) {
            case 0: {
                final AudioBookActivity activity = (AudioBookActivity) this.target;
                final TextView speedText = activity.speedResultText;
                if (speedText != null) {
                    speedText.setText(String.valueOf(progress));
                    // The label shows the raw position, but the stored value is never 0. For
                    // example, position 0 shows "0" and stores 1, while position 8 stores 8.
                    activity.speedValue = progress;
                    if (progress == 0) {
                        activity.speedValue = 1;
                    }
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("tv_speed_result");
                throw null;
            }
            case 1: {
                final FileDisplayActivity fileDisplayActivity = (FileDisplayActivity) this.target;
                final TextView volumeText = fileDisplayActivity.dialogVolumeText;
                if (volumeText != null) {
                    volumeText.setText(String.valueOf(progress));
                    if (fromUser) {
                        // The volume is written only when the user moves
                        // the bar (fromUser true), so progress set from code leaves it alone.
                        final int streamMaxVolume = fileDisplayActivity.getAudioManager().getStreamMaxVolume(AudioManager.STREAM_MUSIC);
                        final ProgressBar seekBar = fileDisplayActivity.dialogVolumeBar;
                        if (seekBar != null) {
                            // Scale the seek bar position to the stream's volume range
                            fileDisplayActivity.getAudioManager().setStreamVolume(AudioManager.STREAM_MUSIC, progress * streamMaxVolume / seekBar.getMax(), 0);
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("sbVolume");
                        throw null;
                    } else {
                        // A position set from code only refreshes the label.
                        return;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("tvVolumeResult");
                    throw null;
                }
            }
            case 2: {
                final AudioBookFragment audioBookFragment = (AudioBookFragment) this.target;
                final TextView speedText = audioBookFragment.tv_speed_result;
                if (speedText != null) {
                    speedText.setText(String.valueOf(progress));
                    // Follows the same rule as mode 0: position 0 is stored as 1.
                    audioBookFragment.speedValue = progress;
                    if (progress == 0) {
                        audioBookFragment.speedValue = 1;
                    }
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("tv_speed_result");
                throw null;
            }
            // Any mode above 2 reaches this branch and casts target to ImageToTextFragment.
            default:
                final ImageToTextFragment imageToTextFragment = (ImageToTextFragment) this.target;
                final TextView speedText = imageToTextFragment.speedResultText;
                if (speedText != null) {
                    speedText.setText(String.valueOf(progress));
                    imageToTextFragment.speedValue = progress;
                    if (progress == 0) {
                        imageToTextFragment.speedValue = 1;
                    }
                    return;
                }
                // A missing label throws before speedValue is touched, so the stored speed keeps
                // its previous value.
                Intrinsics.throwUninitializedPropertyAccessException("tvSpeedResultForImageRead");
                throw null;
        }
    }

    @Override
    public void onStopTrackingTouch(final SeekBar seekBar) {
    }
}
