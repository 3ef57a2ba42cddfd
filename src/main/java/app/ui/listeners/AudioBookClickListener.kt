/*
 * Handles clicks on the audiobook screen, and the clickType fixed at construction selects one of
 * four behaviors. Type 0 opens a centered, dimmed delete-confirmation dialog and wires its buttons
 * to ActionClickListener and DismissClickListener. Types 1 and 2 log an analytics event and open
 * the fragment's PDF picker. Every other value asks a shared InterstitialAdManager to show an ad
 * with an ActionCallback for the fragment. The only state shared with the fragment is its
 * lastClickTime, which type 0 reads and writes.
 */
package app.ui.listeners

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.SystemClock
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.TextView

import app.ads.InterstitialAdManager
import app.listeners.ActionClickListener
import app.listeners.DismissClickListener
import app.tasks2.ActionCallback

import com.lorvalix.speechtotextforwa.R
import com.lorvalix.speechtotextforwa.fragments.AudioBookFragment

import analytics.AnalyticsLogger

class AudioBookClickListener(
    val fragment: AudioBookFragment,
    val clickType: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (clickType) {
            0 -> {
                // Click with debounce
                val now = SystemClock.elapsedRealtime()
                // lastClickTime lives on the fragment, so the one-second window covers every
                // type-0 listener sharing it. For example, clicks at 5000 ms and 5600 ms give 600
                // < 1000, so the second click returns before any dialog is built.
                if (now - fragment.lastClickTime < 1000) return

                // Only an accepted click moves the timestamp, so rapid taps inside the window do
                // not keep extending it.
                fragment.lastClickTime = SystemClock.elapsedRealtime()

                val dialog = Dialog(fragment.requireActivity())

                // Inflate the dialog view
                val dialogView = LayoutInflater.from(fragment.requireActivity())
                    .inflate(R.layout.common_dialog, null)

                // Set the content view of the dialog
                dialog.setContentView(dialogView)
                // Size and background are applied after setContentView. The transparent background
                // leaves the inflated layout as the only visible backdrop.
                dialog.window!!.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

                // Customize the dialog window
                val window: Window = dialog.window!!
                val layoutParams = window.attributes
                layoutParams.gravity = Gravity.CENTER // Center the dialog
                window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND) // Dim the background
                window.setDimAmount(0.82f)
                // Writing the attributes back is what applies the gravity change to the window.
                window.attributes = layoutParams

                val titleText = dialogView.findViewById<TextView>(R.id.main_text)
                titleText.setText("Delete")

                val messageText = dialogView.findViewById<TextView>(R.id.sub_text)
                messageText.setText("Do you want to delete Pdf File?")

                // Show the dialog
                dialog.show()

                // The buttons come from dialogView, which was inflated before show(), so wiring
                // them after showing still works.
                val deleteButton = dialogView.findViewById<TextView>(R.id.button_1)
                deleteButton.setText("Delete")
                deleteButton.setOnClickListener(ActionClickListener(fragment, 5, dialog))

                val cancelButton = dialogView.findViewById<TextView>(R.id.button_2)
                cancelButton.setText("Cancel")
                cancelButton.setOnClickListener(DismissClickListener(dialog, 7))
            }

            // Types 1 and 2 differ only in the analytics label, and both end in pickPdf.
            1 -> {
                AnalyticsLogger.logEvent(
                    fragment.requireActivity(),
                    "AudioBook",
                    "AddPDFButton"
                )
                fragment.pickPdf()
            }

            2 -> {
                AnalyticsLogger.logEvent(
                    fragment.requireActivity(),
                    "AudioBook",
                    "AddMoreButton"
                )
                fragment.pickPdf()
            }

            else -> {
                // Any clickType outside 0..2 lands here. The manager is created on first use and
                // reused afterwards.
                if (InterstitialAdManager.instance == null) {
                    InterstitialAdManager.instance = InterstitialAdManager()
                }
                val manager = InterstitialAdManager.instance
                manager?.requestShow(this.fragment.requireActivity(), ActionCallback(14, this.fragment))
            }
        }
    }
}
