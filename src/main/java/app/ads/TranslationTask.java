/*
 * Sends one translation request off the main thread and hands the outcome back on it.
 * doInBackground builds the query and reads the whole reply, and onPostExecute picks the fragment
 * method by whether a reply came back. The address is read when the task is built, so a later
 * change to the setting only affects new tasks.
 */
package app.ads;

import android.os.AsyncTask;

import com.lorvalix.speechtotextforwa.R;
import com.lorvalix.speechtotextforwa.fragments.VoiceTranslatorFragment;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * The voice translator's online translation. The service's address is the "translate_server" setting,
 * by default the string resource translate_server_url. Protocol: GET address?from=CODE&to=CODE&q=TEXT
 * (UTF-8, URL-encoded); the reply's body is the translated text. The result goes to
 * fragment.onResult; a failed request ends with fragment.onSpeechEnd.
 */
public final class TranslationTask extends AsyncTask<String, Void, String> {
    public final String srcCode;
    public final String targetCode;
    public final String text;
    public final VoiceTranslatorFragment fragment;
    public final String address;

    public TranslationTask(String srcCode, String targetCode, String text, VoiceTranslatorFragment fragment) {
        this.srcCode = srcCode;
        this.targetCode = targetCode;
        this.text = text;
        this.fragment = fragment;
        this.address = fragment.preferences.prefs.getString("translate_server", fragment.getString(R.string.translate_server_url));
    }

    @Override
    protected String doInBackground(String... params) {
        try {
            // Each value is encoded on its own, so spaces or "&" in the text cannot split the
            // query: "a b&c" becomes "a+b%26c".
            URL url = new URL(address + "?from=" + URLEncoder.encode(srcCode, "UTF-8") + "&to="
                    + URLEncoder.encode(targetCode, "UTF-8") + "&q=" + URLEncoder.encode(text, "UTF-8"));
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            // A connect or read stall past 10 s throws, which ends in the null result below.
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                // read returns -1 at end of stream, which stops the loop.
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
                // The body is decoded as UTF-8, whatever charset the server declares.
                return out.toString("UTF-8");
            } finally {
                // Try-with-resources closes the stream before this finally runs.
                connection.disconnect();
            }
        } catch (Exception e) {
            // Any failure, including an HTTP error status that makes getInputStream throw, becomes
            // null.
            return null;
        }
    }

    @Override
    protected void onPostExecute(String result) {
        // An empty reply is an empty string, not null, so it still goes to onResult.
        if (result != null) {
            fragment.onResult(result);
        } else {
            fragment.onSpeechEnd();
        }
    }
}
