/*
 * Reads one PDF page in the background and shows it in FileDisplayActivity. The task shows the
 * progress dialog before the read and dismisses it afterwards. The background read opens the URI
 * through the activity's ContentResolver and writes the page count into the activity. It then
 * returns the trimmed text of pageNumber. On the UI thread the result either fills the text view,
 * or, when empty, resets the activity's reading state and shows a message. Every failure path
 * yields "", and readFailed is what separates a failure from a blank page.
 */
package app.listeners;

import android.app.ProgressDialog;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Handler;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.lorvalix.speechtotextforwa.activities.FileDisplayActivity;
import com.itextpdf.text.ExceptionConverter;

import kotlin.jvm.internal.Intrinsics;
import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.parser.PdfTextExtractor;
import kotlin.io.CloseableKt;
import kotlin.text.StringsKt;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Extracts the text of one PDF page, the activity's pageNumber, off the UI thread. The activity
 * is held weakly, so the background and post steps skip their work once it has been collected.
 */
public final class PdfTextExtractTask extends AsyncTask<Uri, Void, String> {
    /**
     * A weak reference, so a pending task never keeps a finished activity in memory.
     */
    public final WeakReference<FileDisplayActivity> activityRef;
    /**
     * Built from the activity in the constructor and shown in onPreExecute. It is dismissed in
     * onPostExecute only while the activity is still alive.
     */
    public final ProgressDialog progressDialog;
    // Set when the page could not be read, so the result "" is not reported as a blank page.
    public boolean readFailed;
    
    public PdfTextExtractTask(final FileDisplayActivity referent) {
        Intrinsics.checkNotNullParameter(referent, "activity");
        this.activityRef = new WeakReference<FileDisplayActivity>(referent);
        this.progressDialog = new ProgressDialog(referent);
    }
    
    @Override
    public final String doInBackground(final Uri... uris) {
        Intrinsics.checkNotNullParameter(uris, "params");
        final FileDisplayActivity fileDisplayActivity = this.activityRef.get();
        if (fileDisplayActivity != null) {
            final Uri uri = uris[0];
            try {
                final InputStream stream = fileDisplayActivity.getContentResolver().openInputStream(uri);
                if (stream == null) {
                    return "";
                }
                final String text;
                try {
                    final StringBuilder builder = new StringBuilder();
                    final PdfReader document = new PdfReader(stream);
                    // The page count (the last page for "next") is written from the background
                    // thread.
                    fileDisplayActivity.sentenceCount = document.getNumberOfPages();
                    // iText numbers pages from 1, so pageNumber must be a 1-based page index
                    // within the count stored above.
                    final String pageText = PdfTextExtractor.getTextFromPage(document, fileDisplayActivity.pageNumber);
                    Intrinsics.checkNotNullExpressionValue(pageText, "getTextFromPage(...)");
                    // Trimming turns a whitespace-only page into "", which onPostExecute then
                    // reports as blank.
                    final StringBuilder result = builder.append(StringsKt.trim(pageText).toString());
                    // closes the document's underlying file; PdfReader wraps an IOException on
                    // close in ExceptionConverter, and the outer handler turns it into "".
                    document.close();
                    text = result.toString();
                    Intrinsics.checkNotNullExpressionValue(text, "toString(...)");
                } catch (Throwable t) {
                    // Closes the stream while keeping t as the primary exception. The rethrow then
                    // reaches the outer catch for Exceptions, while Errors propagate out of
                    // doInBackground.
                    CloseableKt.closeFinally(stream, t);
                    throw t;
                }
                // Normal path: the stream is closed with no pending exception before the text is
                // returned.
                CloseableKt.closeFinally(stream, null);
                return text;
            } catch (Exception e) {
                e.printStackTrace();
                readFailed = true;
            }
        }
        return "";
    }
    
    @Override
    public final void onPostExecute(final String result) {
        Intrinsics.checkNotNullParameter(result, "result");
        super.onPostExecute(result);
        final FileDisplayActivity fileDisplayActivity = this.activityRef.get();
        // A destroyed activity (left or recreated while the page was read) has no window to update.
        if (fileDisplayActivity != null && !fileDisplayActivity.isDestroyed()) {
            this.progressDialog.dismiss();
            if (result.length() > 0) {
                final TextView textView = fileDisplayActivity.textView;
                if (textView == null) {
                    // throwUninitializedPropertyAccessException always throws, so the following
                    // throw null is never reached. The same holds for the other such checks below.
                    Intrinsics.throwUninitializedPropertyAccessException("textView");
                    throw null;
                }
                textView.setText(result);
                // Handler() binds to the looper of the current thread, which is the UI thread
                // here. After 500 ms it runs TextUpdateRunnable of kind 1 on the activity.
                new Handler().postDelayed(new TextUpdateRunnable(fileDisplayActivity, 1), 500L);
            }
            else {
                // Empty result: the message depends on readFailed. The activity is then reset,
                // with text cleared, sentences nulled, utteranceOffset at 0, and speech stopped.
                // Finally btnPlayAndPause is shown and btnPlayAndPause1 is hidden.
                Toast.makeText(fileDisplayActivity, readFailed ? "This page could not be read" : "This page is blank", Toast.LENGTH_SHORT).show();
                final TextView textView = fileDisplayActivity.textView;
                if (textView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("textView");
                    throw null;
                }
                textView.setText("");
                fileDisplayActivity.sentences = null;
                fileDisplayActivity.utteranceOffset = 0;
                final TextToSpeech textToSpeech = fileDisplayActivity.textToSpeech;
                if (textToSpeech != null) {
                    textToSpeech.stop();
                }
                View playButton;
                if ((playButton = fileDisplayActivity.btnPlayAndPause) == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("btnPlayAndPause");
                    throw null;
                }
                playButton.setVisibility(View.VISIBLE);
                View pauseButton;
                if ((pauseButton = fileDisplayActivity.btnPlayAndPause1) == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("btnPlayAndPause1");
                    throw null;
                }
                pauseButton.setVisibility(View.GONE);
            }
        }
    }
    
    @Override
    public final void onPreExecute() {
        super.onPreExecute();
        this.progressDialog.setMessage("Loading...");
        this.progressDialog.show();
    }
}
