/*
 * Carries out one of three actions on the reader activity, chosen by an integer code: a retry
 * toast, copying the text to the clipboard, or stopping speech and resetting the play state. The
 * click listener's copy branch runs it through runOnUiThread.
 */
package app.listeners

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.Toast
import com.lorvalix.speechtotextforwa.activities.ImageToTextReaderActivity

class ImageTextRunnable(
    private val activity: ImageToTextReaderActivity,
    private val runAction: Int
) : Runnable {
    override fun run() {
        when (runAction) {
            0 -> {
                Toast.makeText(
                    activity.activityLazy.value,
                    "Try again later",
                    Toast.LENGTH_SHORT
                ).show()
            }

            1 -> {
                val text = activity.imageContent.text.toString()
                val clipboardManager =
                    activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // The whole untrimmed text is copied, under the label "Copied Text".
                val clip = ClipData.newPlainText("Copied Text", text)
                clipboardManager.setPrimaryClip(clip)
                Toast.makeText(activity, "Copied to Clipboard!", Toast.LENGTH_SHORT).show()
            }

            else -> {
                // Every code other than 0 and 1 lands here and hides the pause-state button,
                // matching a stopped reader.
                activity.btnSpeechNow1.visibility = View.GONE
                activity.btnSpeechNow.visibility = View.VISIBLE
                activity.textToSpeech.stop()
                // Zeroing pausedIndex makes the next play tap call startSpeaking instead of
                // resuming, and isRunning false keeps the toggle in step with btnSpeechNow being
                // visible.
                activity.currentIndex = 0
                activity.pausedIndex = 0
                activity.isRunning = false
            }
        }
    }
}
