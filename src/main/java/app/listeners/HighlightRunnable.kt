package app.listeners

import android.text.Spannable
import android.text.SpannableString
import android.text.style.BackgroundColorSpan
import androidx.appcompat.app.AppCompatActivity
import com.lorvalix.speechtotextforwa.activities.FileDisplayActivity
import com.lorvalix.speechtotextforwa.activities.ImageToTextReaderActivity
import kotlin.jvm.internal.Ref

/**
 * A Runnable that modifies text using SpannableString and shows it on a Text View specified in the [activity].
 *
 * @param color the background color to apply
 * @param start the start index to highlight the text
 */
class HighlightRunnable(
    val text: String, val color: Int, val start: Int, val end: Ref.IntRef, private val activity: AppCompatActivity, private val mode : Int
) : Runnable {
    /**
     * mode 0 requires a FileDisplayActivity and any other mode requires an
     * ImageToTextReaderActivity. A mismatch throws ClassCastException.
     */
    override fun run() {
        when (mode) {
            0 -> {
                val currentActivity = activity as FileDisplayActivity
                val spannableString = SpannableString(text)
                try {
                    val colorSpan = BackgroundColorSpan(color)
                    // end is read when the runnable runs, not when it is built. A range outside
                    // the text is caught here and leaves the view unchanged.
                    spannableString.setSpan(colorSpan, start, end.element, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    currentActivity.textView.text = spannableString
                }catch (e : IndexOutOfBoundsException){
                    e.printStackTrace()
                }
            }
            else -> {
                val spannableString = SpannableString(text)
                val colorSpan = BackgroundColorSpan(color)
                // There is no catch in this branch, so a bad range throws.
                spannableString.setSpan(colorSpan, start, end.element, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                val currentActivity = activity as ImageToTextReaderActivity
                currentActivity.imageContent.setText(spannableString)
            }
        }
    }
}
