// Stand-in for a Mobile Ads SDK report writer: putJoined(report, entries, key) writes the entries, comma-joined, under
// key.
package q5;

import android.text.TextUtils;

import com.google.android.gms.internal.ads.c60;

import java.util.ArrayDeque;

public class ReportWriter {
    public void putJoined(c60 report, ArrayDeque entries, String key) {
        report.a.put(key, TextUtils.join(",", entries));
    }
}
