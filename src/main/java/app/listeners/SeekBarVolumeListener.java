/*
 * Reacts to seek bar moves on four screens, chosen by mode, with owner and context cast per mode.
 * Modes 0 and 2 and the default each show the value, store it as volumeValue on their screen and,
 * only for user drags, set the music stream volume through the AudioManager passed as context.
 * Mode 1 instead shows the value in a TextView owner and turns it into a text-to-speech rate on
 * FileDisplayActivity. The touch start and stop callbacks do nothing.
 */
package app.listeners;

import android.media.AudioManager;
import android.speech.tts.TextToSpeech;
import android.widget.SeekBar;
import android.widget.TextView;

import com.lorvalix.speechtotextforwa.activities.AudioBookActivity;
import com.lorvalix.speechtotextforwa.activities.FileDisplayActivity;
import com.lorvalix.speechtotextforwa.fragments.AudioBookFragment;
import com.lorvalix.speechtotextforwa.fragments.ImageToTextFragment;

public final class SeekBarVolumeListener implements SeekBar.OnSeekBarChangeListener {
    public final int mode;
    public final Object owner;
    public final Object context;

    public SeekBarVolumeListener(Object owner, int mode, Object context) {
        this.mode = mode;
        this.owner = owner;
        this.context = context;
    }

    private final void startTrackingAudioBook(SeekBar seekBar) {
    }

    private final void stopTrackingAudioBook(SeekBar seekBar) {
    }

    private final void startTrackingFileDisplay(SeekBar seekBar) {
    }

    private final void stopTrackingFileDisplay(SeekBar seekBar) {
    }

    private final void startTrackingAudioBookFragment(SeekBar seekBar) {
    }

    private final void stopTrackingAudioBookFragment(SeekBar seekBar) {
    }

    private final void startTrackingImageToText(SeekBar seekBar) {
    }

    private final void stopTrackingImageToText(SeekBar seekBar) {
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        Object contextObject = this.context;
        Object ownerObject = this.owner;
        switch (mode) {
            case 0:
                AudioBookActivity audioBookActivity = (AudioBookActivity) ownerObject;
                // The label and stored value follow every change, including ones made from code;
                // only the stream volume waits for fromUser.
                TextView activityVolumeText = audioBookActivity.volumeResultText;
                activityVolumeText.setText(String.valueOf(progress));
                audioBookActivity.volumeValue = progress;
                // Flag 0 shows no system volume UI. The
                // expression equals progress, for example 7 * 15 / 15 = 7, so the seek bar range
                // is passed to the stream as is.
                if (fromUser) {
                    ((AudioManager) contextObject).setStreamVolume(AudioManager.STREAM_MUSIC, (int) ((progress * 15) / 15), 0);
                    return;
                }
                return;
            case 1:
                ((TextView) ownerObject).setText(String.valueOf(progress));
                // In this mode owner is the label TextView and context is the activity, the other
                // way round from the other modes.
                FileDisplayActivity fileDisplayActivity = (FileDisplayActivity) contextObject;
                // speed is kept at 1 or more, as the engine rejects a rate of 0. A position of 0 is
                // stored as 1 while the label still shows "0".
                fileDisplayActivity.speed = progress;
                if (progress == 0) {
                    fileDisplayActivity.speed = 1;
                }
                // Progress is scaled so 7.5 maps to normal speed: 15 gives 2.0 and 3 gives 0.4.
                float speechRate = fileDisplayActivity.speed / 7.5f;
                TextToSpeech textToSpeech = fileDisplayActivity.textToSpeech;
                // While textToSpeech is still null, the speed is only stored on the activity.
                if (textToSpeech != null) {
                    textToSpeech.setSpeechRate(speechRate);
                    return;
                }
                return;
            case 2:
                // Same steps as mode 0, for the fragment's tv_volume_result label.
                AudioBookFragment audioBookFragment = (AudioBookFragment) ownerObject;
                TextView fragmentVolumeText = audioBookFragment.tv_volume_result;
                fragmentVolumeText.setText(String.valueOf(progress));
                audioBookFragment.volumeValue = progress;
                // fromUser is false when the bar is moved from code, and the stream volume is left
                // alone then.
                if (fromUser) {
                    ((AudioManager) contextObject).setStreamVolume(AudioManager.STREAM_MUSIC, (int) ((progress * 15) / 15), 0);
                    return;
                }
                return;
            default:
                // The default mode reaches its label through getVolumeResultText and writes
                // volumeValue on ImageToTextFragment; context must be an AudioManager.
                ImageToTextFragment imageToTextFragment = (ImageToTextFragment) ownerObject;
                imageToTextFragment.getVolumeResultText().setText(String.valueOf(progress));
                imageToTextFragment.volumeValue = progress;
                if (fromUser) {
                    ((AudioManager) contextObject).setStreamVolume(AudioManager.STREAM_MUSIC, (int) ((progress * 15) / 15), 0);
                    return;
                }
                return;
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
