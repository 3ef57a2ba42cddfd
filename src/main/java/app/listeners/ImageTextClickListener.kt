/*
 * Handles taps on the image-to-text reader screen, choosing the action from an integer code fixed
 * when the listener is built, so one class serves many buttons. Each branch reads and writes
 * fields of the shared activity: the text in imageContent, the click timestamps, the speech state
 * (isRunning, pausedIndex, currentIndex) and the visibility of btnSpeechNow and btnSpeechNow1.
 * Most branches first measure the text with a scan that trims whitespace, and stop with a toast
 * when nothing is left. Sharing, code 3, settings and the last branch are held to one tap per
 * second, while clearing, copying and the play toggle are not. Copying is handed to
 * ImageTextRunnable, and the settings dialog wires up ReaderSeekBarListener and
 * ImageTextDialogListener.
 */
package app.listeners

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.media.AudioManager
import android.os.SystemClock
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast
import app.ads.AppUtils
import app.ads.InterstitialAdManager
import app.ads.RatingHelper
import analytics.AnalyticsLogger
import app.tasks2.ActionCallback
import com.lorvalix.speechtotextforwa.R
import com.lorvalix.speechtotextforwa.activities.ImageToTextReaderActivity

/**
 * clickAction picks the branch in onClick. Codes 0 to 7 each have their own branch, and every
 * other value, negatives included, goes to the last branch. The listener keeps no state of its
 * own, so two instances for the same activity share every timestamp and flag through it.
 */
class ImageTextClickListener(
    private val activity: ImageToTextReaderActivity,
    private val clickAction: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (clickAction) {
            0 -> { // Share button
                // Taps less than 1000 ms after lastClickTime are dropped. With lastClickTime at
                // 5000, a tap at 5800 gives 800 and does nothing, while one at 6000 passes and
                // moves lastClickTime to 6000. The settings branch and the last branch also read
                // and write lastClickTime, so a share tap blocks them for the same second.
                if (SystemClock.elapsedRealtime() - activity.lastClickTime >= 1000L) {
                    activity.lastClickTime = SystemClock.elapsedRealtime()
                    val text = activity.imageContent.text.toString()
                    val length = text.length
                    var startFound = false
                    var startIndex = 0
                    var endIndex = length - 1
                    // Trim leading and trailing whitespace
                    while (startIndex <= endIndex) {
                        // startFound turns true at the first character above ' ' from the front, and
                        // from then on the scan moves inward from the end. For "  ab " the bounds
                        // settle at 2..3, giving "ab". Empty text gives endIndex -1 and skips the
                        // loop. All-blank text drives startIndex past endIndex, so the slice is
                        // empty.
                        val char = if (!startFound) text[startIndex] else text[endIndex]
                        if (!startFound) {
                            if (char > ' ') {
                                startFound = true
                            } else {
                                startIndex++
                            }
                        } else {
                            if (char > ' ') {
                                break
                            }
                            endIndex--
                        }
                    }
                    // The trimmed slice only decides whether to go on. The text put into the
                    // intent below is the full, untrimmed string.
                    if (text.subSequence(startIndex, endIndex + 1).toString() == "") {
                        Toast.makeText(activity, "No text found", Toast.LENGTH_SHORT).show()
                        return
                    }
                    // If starting the chooser throws, the catch only prints the trace, and
                    // RatingHelper.enabled keeps its old value, since it is set only after
                    // startActivity returns.
                    try {
                        val intent = Intent()
                        intent.action = Intent.ACTION_SEND
                        intent.putExtra(Intent.EXTRA_TEXT, activity.imageContent.text.toString())
                        intent.type = "text/plain"
                        activity.startActivity(Intent.createChooser(intent, "Share text to.."))
                        RatingHelper.enabled = true
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            1 -> { // Back button
                // Goes straight to the activity's back handling, with no timing guard and no text
                // check.
                activity.onBackPressed()
            }

            2 -> { // Clear text button
                // Clearing has no timing guard and logs no analytics event, unlike the save and
                // speak branches.
                val text = activity.imageContent.text.toString()
                val length = text.length
                var startFound = false
                var startIndex = 0
                var endIndex = length - 1
                // Trim leading and trailing whitespace
                while (startIndex <= endIndex) {
                    val char = if (!startFound) text[startIndex] else text[endIndex]
                    if (!startFound) {
                        if (char > ' ') {
                            startFound = true
                        } else {
                            startIndex++
                        }
                    } else {
                        if (char > ' ') {
                            break
                        }
                        endIndex--
                    }
                }
                if (text.subSequence(startIndex, endIndex + 1).toString() == "") {
                    Toast.makeText(activity, "No text found", Toast.LENGTH_SHORT).show()
                } else {
                    // The text is emptied and btnClear hidden whether or not speech is running.
                    // When TTS is not speaking, currentIndex, pausedIndex and isRunning keep the
                    // values they had.
                    activity.imageContent.setText("")
                    activity.btnClear.visibility = View.GONE
                    // Speech is stopped, the buttons and reading state reset and "Delete Success"
                    // shown only if TTS is speaking. Otherwise clearing is silent.
                    if (activity.textToSpeech.isSpeaking) {
                        Toast.makeText(activity, "Delete Success", Toast.LENGTH_SHORT).show()
                        activity.textToSpeech.stop()
                        activity.btnSpeechNow.visibility = View.VISIBLE
                        activity.btnSpeechNow1.visibility = View.GONE
                        activity.btnSpeechNow.visibility = View.VISIBLE
                        // Zeroing both indices and setting isRunning to false makes the next play
                        // tap start over through startSpeaking instead of resuming.
                        activity.currentIndex = 0
                        activity.pausedIndex = 0
                        activity.isRunning = false
                    }
                }
            }

            3 -> { // Save PDF button
                // This branch has its own timestamp, lastPdfClickTime, so it is timed apart from
                // share and settings: a share tap followed 200 ms later by this tap still goes
                // through.
                if (SystemClock.elapsedRealtime() - activity.lastPdfClickTime >= 1000L) {
                    activity.lastPdfClickTime = SystemClock.elapsedRealtime()
                    // The event is logged before the text check, so taps on empty text are counted
                    // too.
                    AnalyticsLogger.logEvent(activity, "ImageToTextReader", "SavePDFButton")
                    val text = activity.imageContent.text.toString()
                    val length = text.length
                    var startFound = false
                    var startIndex = 0
                    var endIndex = length - 1
                    // Trim leading and trailing whitespace
                    while (startIndex <= endIndex) {
                        val char = if (!startFound) text[startIndex] else text[endIndex]
                        if (!startFound) {
                            if (char > ' ') {
                                startFound = true
                            } else {
                                startIndex++
                            }
                        } else {
                            if (char > ' ') {
                                break
                            }
                            endIndex--
                        }
                    }
                    if (text.subSequence(startIndex, endIndex + 1).toString() == "") {
                        Toast.makeText(activity, "No text found", Toast.LENGTH_SHORT).show()
                        return
                    }
                    // The ad manager singleton is created on first use and reused after that. The
                    // ?. below only deals with the nullable type, since instance was set just
                    // above.
                    if (InterstitialAdManager.instance == null) {
                        InterstitialAdManager.instance = InterstitialAdManager()
                    }
                    val interstitialAdManager = InterstitialAdManager.instance
                    // Nothing is written in this branch. The work goes to requestShow, together
                    // with an ActionCallback built from code 11 and the activity.
                    interstitialAdManager?.requestShow(
                        activity,
                        ActionCallback(11, activity)
                    )
                }
            }

            4 -> { // Speak Now button
                // There is no timing guard here. Each tap logs the event and flips isRunning, so
                // two quick taps pause and then resume.
                AnalyticsLogger.logEvent(activity, "ImageToTextReader", "SpeakNowButton")
                val inputMethodManager =
                    activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // The keyboard is hidden before the text check, so it closes even when the toast
                // reports that there is no text.
                inputMethodManager.hideSoftInputFromWindow(activity.imageContent.windowToken, 0)
                val text = activity.imageContent.text.toString()
                val length = text.length
                var startFound = false
                var startIndex = 0
                var endIndex = length - 1
                // Trim leading and trailing whitespace
                while (startIndex <= endIndex) {
                    val char = if (!startFound) text[startIndex] else text[endIndex]
                    if (!startFound) {
                        if (char > ' ') {
                            startFound = true
                        } else {
                            startIndex++
                        }
                    } else {
                        if (char > ' ') {
                            break
                        }
                        endIndex--
                    }
                }
                if (text.subSequence(startIndex, endIndex + 1).toString().length == 0) {
                    Toast.makeText(activity, "No text found", Toast.LENGTH_SHORT).show()
                } else {
                    // isRunning picks pause or play. Playing resumes at pausedIndex when it is
                    // above 0, otherwise it starts over.
                    if (activity.isRunning) {
                        activity.pauseSpeech()
                        activity.btnSpeechNow1.visibility = View.GONE
                        activity.btnSpeechNow.visibility = View.VISIBLE
                    } else {
                        if (activity.pausedIndex > 0) {
                            // Throws if sentences is null while pausedIndex > 0, so
                            // pausedIndex must only be set after sentences is.
                            val chunks = activity.sentences!!
                            val startReading = activity.pausedIndex
                            activity.speakFrom(startReading, chunks)
                        } else {
                            // With pausedIndex 0 this path is taken and reading starts from the
                            // beginning. With pausedIndex 3, the branch above calls speakFrom(3,
                            // chunks) instead.
                            activity.startSpeaking()
                        }
                        activity.btnSpeechNow.visibility = View.GONE
                        activity.btnSpeechNow1.visibility = View.VISIBLE
                    }
                    // The flip comes after the branch, so isRunning keeps matching which of
                    // btnSpeechNow and btnSpeechNow1 is visible.
                    activity.isRunning = !activity.isRunning
                }
            }

            // Same toggle as action 4. Either button pauses or plays based on isRunning, not on
            // which one was tapped.
            5 -> { // Pause button
                // This is logged under its own event name, while the body below goes through
                // action 4 step by step.
                AnalyticsLogger.logEvent(activity, "ImageToTextReader", "PauseButton")
                val inputMethodManager =
                    activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.hideSoftInputFromWindow(activity.imageContent.windowToken, 0)
                val text = activity.imageContent.text.toString()
                val length = text.length
                var startFound = false
                var startIndex = 0
                var endIndex = length - 1
                // Trim leading and trailing whitespace
                while (startIndex <= endIndex) {
                    val char = if (!startFound) text[startIndex] else text[endIndex]
                    if (!startFound) {
                        if (char > ' ') {
                            startFound = true
                        } else {
                            startIndex++
                        }
                    } else {
                        if (char > ' ') {
                            break
                        }
                        endIndex--
                    }
                }
                if (text.subSequence(startIndex, endIndex + 1).toString().length == 0) {
                    Toast.makeText(activity, "No text found", Toast.LENGTH_SHORT).show()
                } else {
                    if (activity.isRunning) {
                        activity.pauseSpeech()
                        activity.btnSpeechNow1.visibility = View.GONE
                        activity.btnSpeechNow.visibility = View.VISIBLE
                    } else {
                        if (activity.pausedIndex > 0) {
                            val chunks = activity.sentences!!
                            val startReading = activity.pausedIndex
                            activity.speakFrom(startReading, chunks)
                        } else {
                            activity.startSpeaking()
                        }
                        activity.btnSpeechNow.visibility = View.GONE
                        activity.btnSpeechNow1.visibility = View.VISIBLE
                    }
                    activity.isRunning = !activity.isRunning
                }
            }

            6 -> { // Settings button
                // This check needs strictly more than 1000 ms, where the share branch also accepts
                // exactly 1000. Both branches read and write lastClickTime.
                if (SystemClock.elapsedRealtime() - activity.lastClickTime > 1000L) {
                    activity.lastClickTime = SystemClock.elapsedRealtime()
                    AnalyticsLogger.logEvent(activity, "ImageToTextReader", "Setting")
                    try {
                        // The dialog's views are stored on the activity instead of in locals, so
                        // the listeners attached below reach them through it. Each opening
                        // replaces the references from the last one.
                        val dialog = Dialog(activity)
                        // If anything in this block throws, the empty catch drops it and
                        // dialog.show is never reached, so no dialog appears.
                        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                        dialog.setContentView(R.layout.manage_voice_dialog)
                        activity.seekBarSpeed = dialog.findViewById<SeekBar>(R.id.sb_speed)
                        activity.tvProgress = dialog.findViewById<TextView>(R.id.tv_speed_result)
                        activity.seekBarVolume = dialog.findViewById<SeekBar>(R.id.sb_volume)
                        activity.dialogVolumeText = dialog.findViewById<TextView>(R.id.tv_volume_result)
                        val okButton = dialog.findViewById<TextView>(R.id.button_okay)

                        val audioManager = activity.audioManager
                        // The volume bar starts at the current STREAM_MUSIC level and the speed
                        // bar at speed, so opening the dialog changes nothing by itself.
                        val streamVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
                        activity.dialogVolumeText.text = streamVolume.toString()
                        activity.seekBarVolume.progress = streamVolume
                        activity.volume = activity.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
                        activity.seekBarVolume.progress = activity.volume
                        activity.dialogVolumeText.text = activity.volume.toString()
                        // Listener code 0 goes on the volume bar and code 1 on the speed bar. Both
                        // receive the activity, not the dialog.
                        activity.seekBarVolume.setOnSeekBarChangeListener(
                            ReaderSeekBarListener(
                                activity,
                                0
                            )
                        )

                        activity.seekBarSpeed.progress = activity.speed
                        activity.tvProgress.text = activity.speed.toString()
                        activity.seekBarSpeed.setOnSeekBarChangeListener(
                            ReaderSeekBarListener(
                                activity,
                                1
                            )
                        )
                        // The okay button gets ImageTextDialogListener code 0 along with the
                        // dialog. Nothing else in this branch dismisses the dialog.
                        okButton.setOnClickListener(
                            ImageToTextDialogListener(
                                activity,
                                dialog,
                                0
                            )
                        )
                        dialog.show()
                    } catch (e: Exception) {
                    }
                }
            }

            7 -> { // Copy button
                if (activity.imageContent.text.toString().trim().length == 0) {
                    Toast.makeText(activity, "No Text found.", Toast.LENGTH_SHORT).show()
                } else {
                    // Copying is done by ImageTextRunnable code 1. runOnUiThread runs it at once
                    // when called on the UI thread, as onClick is, and posts it otherwise.
                    activity.runOnUiThread(ImageTextRunnable(activity, 1))
                }
            }

            else -> {
                // Every code other than 0 to 7 lands here. It shares the one-second guard on
                // lastClickTime with share and settings.
                if (SystemClock.elapsedRealtime() - activity.lastClickTime >= 1000L) {
                    activity.lastClickTime = SystemClock.elapsedRealtime()
                    val text = activity.imageContent.text.toString()
                    val length = text.length
                    var startFound = false
                    var startIndex = 0
                    var endIndex = length - 1
                    // Trim leading and trailing whitespace
                    while (startIndex <= endIndex) {
                        val char = if (!startFound) text[startIndex] else text[endIndex]
                        if (!startFound) {
                            if (char > ' ') {
                                startFound = true
                            } else {
                                startIndex++
                            }
                        } else {
                            if (char > ' ') {
                                break
                            }
                            endIndex--
                        }
                    }
                    if (text.subSequence(startIndex, endIndex + 1).toString().length == 0) {
                        Toast.makeText(activity, "No Text found.", Toast.LENGTH_SHORT).show()
                        return
                    }
                    // As with share, the untrimmed text is passed on, and the trimmed slice above
                    // only decides whether the call happens.
                    AppUtils.shareToWhatsApp(activity, activity.imageContent.text.toString())
                }
            }
        }
    }
}
