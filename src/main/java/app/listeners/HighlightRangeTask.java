package app.listeners;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;

import com.lorvalix.speechtotextforwa.activities.ImageToTextReaderActivity;

public final class HighlightRangeTask implements Runnable {
    public final ImageToTextReaderActivity activity;
    public final int start;
    public final int end;

    public HighlightRangeTask(ImageToTextReaderActivity imageToTextReaderActivity, int start, int end) {
        this.activity = imageToTextReaderActivity;
        this.start = start;
        this.end = end;
    }

    @Override
    public final void run() {
        ImageToTextReaderActivity imageToTextReaderActivity = this.activity;
        SpannableString spannableString = new SpannableString(imageToTextReaderActivity.getImageContent().getText());
        // The span covers [start, end) of a copy of the current text, so existing spans are kept.
        // If end exceeds the text
        // length or start exceeds end, setSpan throws.
        spannableString.setSpan(new BackgroundColorSpan(Color.TRANSPARENT), this.start, this.end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        imageToTextReaderActivity.getImageContent().setText(spannableString);
    }
}
