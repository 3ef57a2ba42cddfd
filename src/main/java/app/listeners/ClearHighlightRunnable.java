/*
 * Replaces the reader's text view content with a fresh copy of the stored text that carries a
 * transparent background span from start to end. Any earlier highlight spans on the view are
 * dropped this way. It runs as a posted task and reads the activity's view only when it runs.
 */
package app.listeners;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.widget.TextView;

import com.lorvalix.speechtotextforwa.activities.FileDisplayActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ClearHighlightRunnable implements Runnable {
    public final int start;
    public final int end;
    public final FileDisplayActivity activity;
    public final String text;

    public ClearHighlightRunnable(String text, int start, int end, FileDisplayActivity activity) {
        this.text = text;
        this.start = start;
        this.end = end;
        this.activity = activity;

    }

    @Override
    public final void run() {
        SpannableString spannableString = new SpannableString(text);

        try {
            BackgroundColorSpan backgroundColorSpan = new BackgroundColorSpan(Color.TRANSPARENT);
            // Bounds such as end past the text length or start after end make setSpan throw. The
            // catch below then leaves the view's old text in place.
            spannableString.setSpan(backgroundColorSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            TextView textView = activity.textView;
            if (textView != null) {
                textView.setText(spannableString);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("textView");
                throw null;
            }
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }

}
