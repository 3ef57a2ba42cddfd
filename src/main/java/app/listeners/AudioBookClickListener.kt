/*
 * Routes taps on the audio book screen to an action chosen by the integer actionId fixed at
 * construction: go back, show a delete confirmation dialog, open the file picker, or log an event
 * and request an interstitial ad. The debounce timestamp lives on the activity, so every listener
 * built for that activity shares it.
 */
package app.listeners

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.SystemClock
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import app.ads.InterstitialAdManager
import analytics.AnalyticsLogger
import app.tasks2.ActionCallback
import com.lorvalix.speechtotextforwa.R
import com.lorvalix.speechtotextforwa.activities.AudioBookActivity

class AudioBookClickListener(
    val activity: AudioBookActivity,
    val actionId: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (actionId) {
            0 -> activity.onBackPressed()

            // Ignore clicks that come within one second of the previous one
            1 -> if (SystemClock.elapsedRealtime() - activity.lastClickTime < 1000L) return
            else {
                // Stamped before the dialog is built, so a second tap during setup is dropped;
                // e.g. taps at 5000 and 5600 ms differ by 600, under 1000, so the second returns.
                activity.lastClickTime = SystemClock.elapsedRealtime()
                val dialog = Dialog(activity)
                val layout = LayoutInflater.from(activity).inflate(R.layout.common_dialog, null)
                dialog.setContentView(layout)
                val window = dialog.window
                // Full width, height fitted to content.
                window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                val params = window.attributes
                params.gravity = Gravity.CENTER
                // Dims the screen behind the dialog to 82 percent.
                window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                window.setDimAmount(0.82f)
                window.attributes = params
                (layout.findViewById<View>(R.id.main_text) as TextView).text = "Delete"
                (layout.findViewById<View>(R.id.sub_text) as TextView).text = "Do you want to delete Pdf File?"
                dialog.show()
                // Buttons come from the same inflated layout, so wiring them after show still
                // takes effect.
                val deleteButton = layout.findViewById<TextView>(R.id.button_1)
                deleteButton.text = "Delete"
                deleteButton.setOnClickListener(ActionClickListener(activity, 1, dialog))
                val cancelButton = layout.findViewById<TextView>(R.id.button_2)
                cancelButton.text = "Cancel"
                cancelButton.setOnClickListener(DismissClickListener(dialog, 0))
            }

            // Ids 2 and 3 behave the same.
            2 -> activity.openFilePicker()
            3 -> activity.openFilePicker()
            else -> {
                AnalyticsLogger.logEvent(activity, "AudioBook", "StartReadingButton_Open_FileDisplay")
                // Creates the shared manager on first use and reuses it afterwards.
                if (InterstitialAdManager.instance == null) {
                    InterstitialAdManager.instance = InterstitialAdManager()
                }
                val ad = InterstitialAdManager.instance
                ad?.requestShow(activity, ActionCallback(8, activity))
            }
        }
    }
}
