/*
 * Handles a button click in one of two dialogs, chosen by which constructor built the listener. In
 * mode 0 it closes the dialog and ends the activity with finishAffinity. In mode 1 it builds a PDF
 * from the trimmed text of the activity's text-to-speech fragment and stops any speech in
 * progress. It then opens a confirmation dialog whose Share button passes the file to
 * ShareRateClickListener and whose Cancel button dismisses that dialog. In mode 1 the original
 * dialog is dismissed whether or not a PDF was made.
 */
package app.listeners

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.WindowManager
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.lorvalix.speechtotextforwa.R
import com.lorvalix.speechtotextforwa.activities.MainActivity
import app.ads.AppUtils

class DialogClickListener: View.OnClickListener  {

    private val dialog: Dialog
    private val activity: MainActivity
    /**
     * Mode 0 comes from the (dialog, activity) constructor and mode 1 from (activity, dialog), so
     * only the argument order tells the two apart.
     */
    private val mode: Int

    constructor(dialog: Dialog, activity: MainActivity) {
        this.mode = 0
        this.dialog = dialog
        this.activity = activity
    }

    constructor(activity: MainActivity, dialog: Dialog) {
        this.mode = 1
        this.activity = activity
        this.dialog = dialog
    }

    override fun onClick(view: View?) {
        when (mode) {
            0 -> {
                dialog.dismiss()
                activity.finishAffinity()
            }

            else -> {
                // null when no text-to-speech fragment is attached
                val outText = activity.textToSpeechFragment?.let { it.textInput?.text?.toString()?.trim() ?: "" }

                // If createPdfFile returns an empty result, the success dialog below is skipped.
                val file = AppUtils.createPdfFile(activity, outText)

                if (file.isNotEmpty()) {
                    try {
                        // Speech is stopped before the dialog appears, and any exception from the
                        // engine is ignored so the dialog still shows.
                        if (activity.textToSpeechFragment?.tts?.isSpeaking == true) {
                            activity.textToSpeechFragment?.tts?.stop()
                        }
                    } catch (_: Exception) {
                    }

                    val builder = Dialog(activity)
                    val view: View =
                        LayoutInflater.from(activity).inflate(R.layout.common_dialog2, null)
                    builder.setContentView(view)


                    //*********************   Setting Dialog Width and Height**************************//

                    val window = builder.window
                    // The window is full width with a transparent background, centered, and the
                    // content behind it is dimmed to 0.82.
                    window?.setLayout(MATCH_PARENT, WRAP_CONTENT)
                    window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    val layoutParams = window?.attributes
                    layoutParams?.gravity = Gravity.CENTER
                    window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                    window?.setDimAmount(0.82f)
                    window?.attributes = layoutParams

                    view.findViewById<TextView>(R.id.main_text).text =
                        "Pdf File Created Successfully"
                    view.findViewById<LottieAnimationView>(R.id.export_lottie).apply {
                        setAnimation(R.raw.pdf_exported_lottie)
                        playAnimation()
                    }

                    view.findViewById<TextView>(R.id.sub_text).text =
                        "Do you want to Share pdf file?"

                    builder.show()
                    val shareButton = view.findViewById<TextView>(R.id.button_1)
                    shareButton.text = "Share"
                    shareButton.setOnClickListener(
                        ShareRateClickListener(
                            file,
                            activity,
                            builder,
                            1
                        )
                    )
                    val cancelButton = view.findViewById<TextView>(R.id.button_2)
                    cancelButton.text = "Cancel"
                    // Cancel only closes the new dialog, and the PDF stays created.
                    cancelButton.setOnClickListener(DismissClickListener(builder, 5))
                }
                // This runs on both outcomes, after the new dialog is shown, so the first dialog
                // closes even when no PDF was made.
                dialog.dismiss()
            }
        }
    }
}
